/*
 * Subscribes to one sea area: loadData passes the id to AppRepository.bookSeaArea inside launch
 * and posts the returned Int to bookSeaAreaLiveData for the page.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

/**
 * desc: 选择出航海区 VM（页面）
 */
class SeaAreaChildModel : BaseViewModel() {

    // 订阅海区回调
    val bookSeaAreaLiveData = SingleLiveEvent<Int>()

    /**
     * 订阅海区
     */
    fun loadData(id: Int) {
        launch {
            val res = AppRepository.bookSeaArea(id)
            bookSeaAreaLiveData.postValue(res)

        }
    }

}
