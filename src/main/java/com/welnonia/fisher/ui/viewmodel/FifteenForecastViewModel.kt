/*
 * Shows loading, fetches the list of forecast days, caches it and posts at most fifteen of them to
 * observers; closePage finishes the forecast activity.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.FifteenDayTimeBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.FifteenForecastActivity
import com.welnonia.fisher.utils.WeatherUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import rxhttp.tryAwait

class FifteenForecastViewModel : BaseViewModel() {

    val fifteenDayTimeLiveData = SingleLiveEvent<List<FifteenDayTimeBean>>()

    fun loadData() {
        showLoading()
        launch {
            // tryAwait yields null instead of throwing when the request fails, so the null
            // handling below covers failure.
            val fifteenDayTime = AppRepository.severalDaysTimeAsync(this).tryAwait()
            // The cache is written even when the request failed, with an empty list then
            WeatherUtil.saveDateFromServerCache(fifteenDayTime ?: ArrayList())
            fifteenDayTime?.let {
                // take also copes with shorter lists: a 10-day list posts all 10.
                fifteenDayTimeLiveData.postValue(it.take(15).toMutableList())
            }
        }
    }

    fun closePage() {
        ActivityUtils.finishActivity(FifteenForecastActivity::class.java)
    }
}
