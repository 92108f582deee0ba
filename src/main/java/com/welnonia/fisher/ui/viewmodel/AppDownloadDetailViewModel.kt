/*
 * An empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class AppDownloadDetailViewModel: BaseViewModel() {

}
