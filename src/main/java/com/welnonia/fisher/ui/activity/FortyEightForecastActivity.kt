/*
 * Lists forecast entries for a location passed as lon/lat intent extras. launch puts the
 * coordinates into the intent, and onCreate reads them back and asks FortyEightViewModel to load
 * data. Each list emitted by fortyEightDayLiveData is regrouped into today, tomorrow and the day
 * after, then handed to the adapter. Within each group, only the first entry gets showHeader, and
 * the two day flags record which group that entry belongs to.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.bean.FortyEightBean
import com.welnonia.fisher.databinding.ActivityFortyEightForecastBinding
import com.welnonia.fisher.ui.adapter.FortyEightForecastAdapter
import com.welnonia.fisher.ui.viewmodel.FortyEightViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils

class FortyEightForecastActivity : BaseToolbar2Activity<ActivityFortyEightForecastBinding, FortyEightViewModel>() {

    /**
     * These keys must match the literal extra names written in launch.
     */
    private val LON = "lon"
    private val LAT = "lat"

    companion object {
        fun launch(lon: String?, lat: String?) {
            val intent = Intent(
                App.context,
                FortyEightForecastActivity::class.java
            )
            intent.putExtra("lon", lon)
            intent.putExtra("lat", lat)
            ActivityUtils.startActivity(intent)
        }

    }

    private val adapter: FortyEightForecastAdapter by lazy {
        FortyEightForecastAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forty_eight_forecast)
        dataBinding.fortyEightRv.adapter = adapter

        // Either value may be null if launch received null or the activity was started without
        // these extras. It is passed to loadData unchanged.
        val lon = intent.getStringExtra(LON)
        val lat = intent.getStringExtra(LAT)
        viewModel.loadData(lon, lat).apply {
            viewModel.fortyEightDayLiveData.observe(this@FortyEightForecastActivity) { beanList ->
                // 48小时 时间分为三组
                val copyList = mutableListOf<FortyEightBean>()
                    .apply {
                        // Works on a new list, so the emitted list's order is left alone. The
                        // beans themselves are still changed below.
                        addAll(beanList)
                    }
                // 今天  明天  后天
                val todayBeanList = mutableListOf<FortyEightBean>()
                val tomorrowBeanList = mutableListOf<FortyEightBean>()
                val theDayAfterTomorrowBeanList = mutableListOf<FortyEightBean>()

                // 48小时， 开始按照时间分组
                // 今天
                val sublistBeanList = mutableListOf<FortyEightBean>()
                copyList.forEach {
                    // A null time falls back to 0L, which is not today, so such entries go to the
                    // later groups.
                    if (TimeUtils.isToday(it.time ?: 0L)) {
                        todayBeanList.add(it)
                    } else {
                        sublistBeanList.add(it)
                    }
                }
                // Entries that are not today are split by position, not by date. The first 24 go
                // to tomorrow and the rest to the day after. Example: 48 entries with 10 for today
                // leave 38, giving 24 for tomorrow and 14 for the day after. If 24 or fewer are
                // left, all go to tomorrow.
                if (sublistBeanList.size > 24) {
                    // 明天
                    sublistBeanList.forEachIndexed { index, fortyEightBean ->
                        if (index <= 23) {
                            tomorrowBeanList.add(fortyEightBean)
                        } else {
                            // 后天
                            theDayAfterTomorrowBeanList.add(fortyEightBean)
                        }
                    }
                } else {
                    tomorrowBeanList.addAll(sublistBeanList)
                }
                // 今天
                todayBeanList.forEachIndexed { index, fortyEightBean ->
                    fortyEightBean.showHeader = index == 0
                    // Today's entries are told apart by having both day flags false.
                    fortyEightBean.isTomorrowHeader = false
                    fortyEightBean.isTheDayAfterTomorrowHeader = false
                }
                // 明天
                tomorrowBeanList.forEachIndexed { index, fortyEightBean ->
                    fortyEightBean.showHeader = index == 0
                    // Every entry in tomorrow's group carries this flag, not just its header.
                    fortyEightBean.isTomorrowHeader = true
                    fortyEightBean.isTheDayAfterTomorrowHeader = false
                }
                // 后天
                if (theDayAfterTomorrowBeanList.isNotEmpty()) {
                    theDayAfterTomorrowBeanList.forEachIndexed { index, fortyEightBean ->
                        fortyEightBean.showHeader = index == 0
                        fortyEightBean.isTomorrowHeader = false
                        fortyEightBean.isTheDayAfterTomorrowHeader = true
                    }
                }
                // The copy is reused as the output list and filled in day order, so each header
                // entry comes first in its group.
                copyList.clear()
                copyList.addAll(todayBeanList)
                copyList.addAll(tomorrowBeanList)
                if (theDayAfterTomorrowBeanList.isNotEmpty()) {
                    copyList.addAll(theDayAfterTomorrowBeanList)
                }
                // Replaces the adapter's contents with the regrouped list on every emission.
                adapter.setList(copyList)
            }
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<FortyEightViewModel> {
        return FortyEightViewModel::class.java
    }

}
