/*
 * Fetches hourly tide data for an id and date, caches it and posts it to hourlySLD. Each new call
 * cancels the previous job, and realSource picks the repository source for a single fetch.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.App
import com.welnonia.fisher.bean.Hourly
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.Job

class TideChildModel : BaseViewModel() {
    private var job: Job? = null
    val hourlySLD = SingleLiveEvent<List<Hourly>>()

    @JvmField
    var realSource = 1

    fun getTideDetail(id: Int, date: String, source: Int) {
        job?.cancel()
        job = launch {
            // Dots become slashes, so input in "yyyy.MM.dd" form reaches the repository and cache
            // as "yyyy/MM/dd".
            val newDate = date.replace(".", "/")
            if (source == 0 && realSource == 1) {
                realSource = 0
            }
            val hourly = try {
                AppRepository.getTideDetail(id, newDate, realSource)
            } finally {
                realSource = 1
            }
            if (hourly.isNotEmpty() && hourly[0].authority != null) {
                App.authority = hourly[0].authority!!
            }
            AppRepository.saveCacheHourly(id, newDate, hourly.toMutableList())
            hourlySLD.postValue(hourly)
        }
    }


}
