/*
 * Builds the calendar grid for the tide screen and loads the subscribed harbours at the same time.
 * loadData fetches the server dates, caches them, keeps the first 18 and turns them into cells
 * through getDateAfter18Days. The cells start with seven weekday headers, then blank padding, then
 * one cell per date with the first one selected.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.FifteenDayTimeBean
import com.welnonia.fisher.bean.SubscribeHarbourInfo
import com.welnonia.fisher.bean.TideDateInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.WeatherUtil
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import rxhttp.tryAwait
import java.text.SimpleDateFormat

class TideModel : BaseViewModel() {

    val datasSLV =
        SingleLiveEvent<Pair<List<TideDateInfo>, List<SubscribeHarbourInfo>>>()

    /**
     * In each date cell, the first field is "yyyy.MM" and the second is the day. Header and
     * padding cells use weekIndex -1.
     */
    private fun getDateAfter18Days(source: MutableList<FifteenDayTimeBean>): MutableList<TideDateInfo> {
        var result = mutableListOf<TideDateInfo>()
        source.forEachIndexed { _, fifteenDayTimeBean ->
            val time = fifteenDayTimeBean.time
            val string = TimeUtils.getString(
                time, SimpleDateFormat("yyyy.MM.dd"),
                1, TimeConstants.MSEC
            )
            val split = string.split(".")
            val index = TimeUtils.getChineseWeek(time)
            result.add(
                TideDateInfo(
                    split[0] + "." + split[1], split[2],
                    TideDateInfo.getWeekIndex(index)
                )
            )
        }
        result.firstOrNull()?.isSelected = true
        // 处理第一条displayDate选中项，前面需要添加空日期 数据
        val weekIndex = result.firstOrNull()?.weekIndex ?: 0
        // weekIndex blanks push the first date into its weekday column. For example, weekIndex 3
        // adds three blanks, and with the seven headers the first date lands at position 10, in
        // column 3.
        if (weekIndex > 0) {
            var index = 0
            do {
                index++
                result.add(
                    0, TideDateInfo("", "", -1)
                )
            } while (index < weekIndex)
        }
        result.add(0, TideDateInfo("", "日", -1))
        result.add(1, TideDateInfo("", "一", -1))
        result.add(2, TideDateInfo("", "二", -1))
        result.add(3, TideDateInfo("", "三", -1))
        result.add(4, TideDateInfo("", "四", -1))
        result.add(5, TideDateInfo("", "五", -1))
        result.add(6, TideDateInfo("", "六", -1))
        return result
    }

    fun loadData() {
        showLoading()
        launch {
            // Both requests start before either is awaited, so they run together. tryAwait yields
            // null on failure.
            val severalDaysDef = AppRepository.severalDaysTimeAsync(this)
            val subscribeHarbour = AppRepository.querySubscribeHarbourAsync(this)

            val severalDays = severalDaysDef.tryAwait()
            val harbours = subscribeHarbour.tryAwait()
            // 缓存服务端返回的日期
            WeatherUtil.saveDateFromServerCache(severalDays ?: mutableListOf())
            // Nothing is posted if the date request failed. If only the harbour request failed,
            // the result still posts with an empty list.
            severalDays?.run {
                val fifteenDayDate =
                    getDateAfter18Days(this.take(18).toMutableList())
                datasSLV.postValue(Pair(fifteenDayDate, harbours ?: mutableListOf()))
            }
        }
    }

}
