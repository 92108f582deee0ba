/*
 * Fetches 48-hour weather for a longitude and latitude and posts the list to a single-shot
 * LiveData, calling showLoading inside the coroutine before the request.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.FortyEightBean
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class FortyEightViewModel:BaseViewModel() {

    val fortyEightDayLiveData = SingleLiveEvent<List<FortyEightBean>>()

    fun loadData(lon:String,lat:String){
        launch {
            showLoading()
            val  fortyEightBeans = AppRepository.fortyEightHourWeather(lon,lat)
            fortyEightDayLiveData.postValue(fortyEightBeans)
        }
    }
}
