/*
 * Fetches the booked sea areas for the cached longitude and latitude and posts them once through a
 * single-shot live event, setting missing ids to -1 first.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class WeatherDetailModel : BaseViewModel(){
    val weatherLiveData = SingleLiveEvent<List<BookedSeaAreasBean>>()

    /**
     * 加载已订阅 天气列表
     */
    fun loadWeatherInfo() {
        launch {
            showLoading("数据加载中...")
            val lon = LocationCacheUtils.getLon()
            val lat = LocationCacheUtils.getLat()
            val items = AppRepository.homeWeather(lon, lat).bookedSeaAreas
            //id 为空的海区置为 -1
            items?.let {
                for (bookedSeaAreasBean in it) {
                    if (bookedSeaAreasBean.id==null){
                        bookedSeaAreasBean.id=-1
                    }
                }
            }
            // A null list from the response is replaced by an empty list, so observers always
            // receive a non-null value.
            weatherLiveData.postValue(items ?: ArrayList())
        }
    }

}
