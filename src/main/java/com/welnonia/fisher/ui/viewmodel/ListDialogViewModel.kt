/*
 * Adds no members of its own to BaseViewModel.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class ListDialogViewModel : BaseViewModel() {

}
