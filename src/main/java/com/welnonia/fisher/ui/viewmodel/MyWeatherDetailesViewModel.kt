/*
 * Loads the cached weather list and hands it to a callback together with the position of a chosen
 * area, so a detail view can open at that item.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.lib.core.base.BaseViewModel

class MyWeatherDetailesViewModel : BaseViewModel() {
    private var mLastRequestTime: Long = 0
    private var mWeatherList: List<ResWeatherList>? = null

    fun sort(id: Int, onSortFinished: (List<ResWeatherList>, Int) -> Unit) {
        mLastRequestTime =
            WeatherUtil.getWeatherList(ArrayList<ResWeatherList>().also { mWeatherList = it })
        if (mWeatherList == null) return  // 未返回数据

        var specfiedIndex = 0  // 选中项在集合中的位置
        // Scans for the first entry whose id equals the given id. If nothing matches, the index
        // stays 0; for example, ids [3, 7, 9] with id 7 give 1.
        for (it in mWeatherList!!.indices) {
            if (id == mWeatherList!![it].id) {
                specfiedIndex = it
                break
            }
        }

        onSortFinished(
            mWeatherList ?: ArrayList(),
            specfiedIndex
        )
    }

}
