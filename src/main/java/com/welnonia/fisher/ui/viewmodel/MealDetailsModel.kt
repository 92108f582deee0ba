/*
 * Loads one account's unlimited details by id into an observable field for data binding, plus a
 * static helper binding expressions can call to toggle a VIP description.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountUnlimitDetailsInfo
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import kotlin.jvm.JvmStatic

class MealDetailsModel : BaseViewModel() {

    companion object {
        @JvmStatic
        fun vipDesVisibility(businessId: Int?): Int {
            // Only businessId 1 shows it; null or any other id hides it.
            return if (businessId == 1) View.VISIBLE else View.GONE
        }
    }

    val dataObservableField = ObservableField<AccountUnlimitDetailsInfo>()

    fun loadData(id: Int) {
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            val info = AppRepository.getAccountUnlimitInfo(id)
            dataObservableField.set(info)
        }
    }


}
