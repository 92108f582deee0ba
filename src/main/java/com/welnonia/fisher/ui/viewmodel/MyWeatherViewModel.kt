/*
 * Loads the home weather for the cached location and the typhoon list, and publishes each through
 * its own SingleLiveEvent. loadWeatherInfo starts the typhoon request and the weather request as
 * separate launches, so either result may arrive first.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.bean.WeatherBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class MyWeatherViewModel : BaseViewModel() {
    val weatherLiveData = SingleLiveEvent<WeatherBean>()
    val typhoonListLiveData = SingleLiveEvent<List<TyphoonBean>>()

    /**
     * 首页天气信息
     */
    fun loadWeatherInfo() {
        typhoon()
        launch {
            val locationLon = LocationCacheUtils.getLon()
            val locationLat = LocationCacheUtils.getLat()
            val weather = AppRepository.homeWeather(locationLon, locationLat)

            // Every booked sea area with a null id is given -1 before posting, so observers see a
            // non-null id; a null or empty list is left as it is.
            with(weather.bookedSeaAreas) {
                if (isNullOrEmpty().not()) {
                    this!!.forEach { sea ->
                        if (sea.id == null) sea.id = -1
                    }
                }
            }

            weatherLiveData.postValue(weather)
        }
    }

    /**
     * 台风集合
     */
    private fun typhoon() {
        launch {
            val typhoonList = AppRepository.typhoonList()
            typhoonListLiveData.postValue(typhoonList)
        }
    }
}
