/*
 * Fetches detailed weather for a location and identifiers and publishes the result through a
 * one-shot live event.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.WeatherDetailBean
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class WeatherDetailChildViewModel : BaseViewModel() {
    val weatherDetailLiveData = SingleLiveEvent<WeatherDetailBean>()

    /**
     * 获取详细天气数据
     */
    fun loadData(lon: String?, lat: String?, id: Int?, index: Int?) {
        launch {
            showLoading()
            // All four arguments may be null and go to the repository unchanged.
            weatherDetailLiveData.postValue(AppRepository.weatherDetail(lon, lat, id, index))
        }
    }
}
