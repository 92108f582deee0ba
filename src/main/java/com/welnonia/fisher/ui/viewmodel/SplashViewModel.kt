/*
 * Splash screen ViewModel with nothing added to BaseViewModel.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class SplashViewModel : BaseViewModel() {


}
