/*
 * Fetches forecast detail for a location, day index and id, and posts it to a single-event
 * LiveData.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.FifteenDayDetailBean
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class FifteenForecastChildViewModel : BaseViewModel(){

    val fifteenDayWeatherDetailLiveData = SingleLiveEvent<FifteenDayDetailBean>()

    fun loadData(lon: String, lat: String, index: Int, id: Int?) {
        launch {
            val fifteenDayWeather = AppRepository.fifteenWeather(lon, lat, index, id)
            // postValue may be called from any thread, whatever dispatcher launch uses.
            fifteenDayWeatherDetailLiveData.postValue(fifteenDayWeather)
        }

    }
}
