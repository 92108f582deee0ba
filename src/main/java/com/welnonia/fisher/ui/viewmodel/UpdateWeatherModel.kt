/*
 * Empty view model that has only the behaviour inherited from BaseViewModel.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class UpdateWeatherModel : BaseViewModel()
