/*
 * Fetches the typhoon list from the repository and posts it to typhoonListLiveData on each
 * loadData call.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class TyphoonPathModel : BaseViewModel() {
    val typhoonListLiveData = SingleLiveEvent<List<TyphoonBean>>()
    fun loadData() {
        launch {
            val typhoonList = AppRepository.typhoonList()

            typhoonListLiveData.postValue(typhoonList)
        }
    }
}
