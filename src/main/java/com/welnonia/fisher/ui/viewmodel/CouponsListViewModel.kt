/*
 * Loads the user's coupon list for display and sends the use-coupons button to a fixed in-app URI.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.CouponsInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.router.RouterManager
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class CouponsListViewModel : BaseViewModel() {

    val couponsListLiveData: SingleLiveEvent<List<CouponsInfo>> = SingleLiveEvent()

    fun onUseCouponsClick() {
        RouterManager.toUri("/web/game/dumbwaiter")
    }

    /**
     * Each call fetches the list again and posts the whole of it to couponsListLiveData.
     */
    fun loadData() {
        launch {
            val couponsList = AppRepository.getCouponsList()
            couponsListLiveData.postValue(couponsList)
        }
    }
}
