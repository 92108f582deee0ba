/*
 * Declares a view model with no members of its own, so all of its behaviour comes from
 * BaseViewModel.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class SelectCouponsViewModel : BaseViewModel()
