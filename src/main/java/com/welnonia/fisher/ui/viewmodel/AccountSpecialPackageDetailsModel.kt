/*
 * Exposes one AccountSpecialPackageInfo through an ObservableField, so views bound to it update
 * whenever it is set.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.databinding.ObservableField
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.lib.core.base.BaseViewModel

class AccountSpecialPackageDetailsModel : BaseViewModel() {

    val dataObservableField = ObservableField<AccountSpecialPackageInfo>()

}
