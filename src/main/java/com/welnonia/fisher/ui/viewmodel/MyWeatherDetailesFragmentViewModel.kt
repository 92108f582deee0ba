/*
 * Loads weather for a fishery screen from two sources. A seven-day forecast comes from a LitePal
 * row, with a server refresh after it. A detail table comes from WeatherUtil's cache or the
 * server. getData chooses the source by whether the cache was written today. loadFromCacheList
 * turns cached entries into display rows and today's status icons. Callbacks can fire twice, first
 * with cached data and then with fresh data.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.bean.ItemWeatherDetailInfo
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.weather.WeatherResource
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.utils.DateUtil
import com.lib.core.base.BaseViewModel
import org.litepal.LitePal
import java.text.SimpleDateFormat

class MyWeatherDetailesFragmentViewModel : BaseViewModel() {

    fun getSevenDaysWeather(type: Int, name: String?, onSevenDaysWeather: (SevenDaysWeather) -> Unit) {
        // Only type 0 loads anything; other types return without calling back.
        if (type != 0) return
        val fisheryName = "fishery_name = ?"
        // A null name is queried as the text "null"; the server step then returns early for it.
        val daysWeather = LitePal.where(fisheryName, name.toString()).findFirst(SevenDaysWeather::class.java)
        // The cached record is delivered at once, so the callback may run again after the server
        // answers.
        daysWeather?.let(onSevenDaysWeather)
        getSevenDaysWeatherFromServer(daysWeather, name, onSevenDaysWeather)
    }

    /**
     * 从服务器获取7天天气
     */
    fun getSevenDaysWeatherFromServer(
        daysWeather: SevenDaysWeather?,
        name: String?,
        onSevenDaysWeather: (SevenDaysWeather) -> Unit
    ) {
        // Null or empty names make no request, so name!! below cannot throw.
        if (TextUtils.isEmpty(name)) return
        launch {
            val data = AppRepository.getSevenDaysWeather(name!!)
            // Only a result flagged isLatest replaces the cache: the old row is deleted by id, and
            // the new one is stamped and saved. The callback gets the result either way.
            if (data.isLatest) {
                if (daysWeather != null) LitePal.delete(SevenDaysWeather::class.java, daysWeather.id.toLong())
                data.time = System.currentTimeMillis()
                data.save()
            }
            onSevenDaysWeather(data)
        }
    }

    fun getData(
        areaId: Int,
        id: Int,
        onInfoSuccessed: (weatherStatus: String, leftIcon: Int, rightIcon: Int, leftTowIcon: Int) -> Unit,
        onListSuccessed: (ArrayList<List<ItemWeatherDetailInfo>>) -> Unit
    ) {
        val localData = arrayListOf<WeatherDetailsInfo>()
        // Fills localData and returns the value DateUtil.isSameDay compares with today.
        val isExist = WeatherUtil.getWeatherDetailsList(areaId, id, localData)
        // If the cache is not from today, stale rows are shown first and then refreshed. If it is
        // from today, the cache is used alone unless it is empty.
        if (!DateUtil.isSameDay(isExist)) {
            if (localData.size > 0) loadFromCacheList(areaId, localData, onInfoSuccessed, onListSuccessed)
            loadFromServer(areaId, id, onInfoSuccessed, onListSuccessed)
        } else {
            if (localData.size > 0) {
                loadFromCacheList(areaId, localData, onInfoSuccessed, onListSuccessed)
            } else loadFromServer(areaId, id, onInfoSuccessed, onListSuccessed)
        }
    }

    private fun loadFromCacheList(
        areaId: Int,
        localData: List<WeatherDetailsInfo>,
        onInfoSuccessed: (weatherStatus: String, leftIcon: Int, rightIcon: Int, leftTowIcon: Int) -> Unit,
        onListSuccessed: (ArrayList<List<ItemWeatherDetailInfo>>) -> Unit
    ) {
        // The half-day label is matched against entry titles to find the current entry.
        val forenoon = if (DateUtil.isDaytime()) "白天" else "夜间"
        val todayParseTime = DateUtil.getToday(SimpleDateFormat("MM/dd"))
        val list = arrayListOf<List<ItemWeatherDetailInfo>>()
        val timeList = arrayListOf<ItemWeatherDetailInfo>()
        val weatherInfoList = arrayListOf<ItemWeatherDetailInfo>()
        val windInfoList = arrayListOf<ItemWeatherDetailInfo>()
        val bigFogInfoList = arrayListOf<ItemWeatherDetailInfo>()
        val seeableList = arrayListOf<ItemWeatherDetailInfo>()
        val bigWindInfoList = arrayListOf<ItemWeatherDetailInfo>()
        val gustList = arrayListOf<ItemWeatherDetailInfo>()
        var weatherStatus = ""
        var leftIcon = -1         //大雾
        var rightIcon = -1        //大浪
        var leftTowIcon = -1      //大风
        // localData is non-empty here, because every caller checks size or isNotEmpty. The first
        // and last entries bound the date range.
        val todayTime =
            DateUtil.getTimeStamp("${localData[0].year}/${localData[0].date}", SimpleDateFormat("yyyy/MM/dd"))
        val lastTime = DateUtil.getTimeStamp(
            "${localData[(localData.size - 1)].year}/${localData[(localData.size - 1)].date}",
            SimpleDateFormat("yyyy/MM/dd")
        )
        val todayt = DateUtil.getTodayTime(SimpleDateFormat("yyyy/MM/dd"))
        // Outside the range, dates show "--", nothing is highlighted, the status stays "" and the
        // icons stay -1.
        val isToday = (todayt >= todayTime && todayt <= lastTime)
        localData.forEach {
            var isSame = false
            // Example: in the daytime on 05/12, the entry dated "05/12" whose title contains 白天 is
            // highlighted. If several match, the last one sets the icons.
            if (isToday && it.date == todayParseTime && it.title.contains(forenoon)) {
                leftIcon = WeatherResource.getBigFogResId(it.bigFog)
                leftTowIcon = WeatherResource.getBigWindResId(it.bigWind)
                rightIcon = WeatherResource.getBigWaveResId(it.bigWave)
                weatherStatus = it.weather
                isSame = true
            }
            val dateText = if (isToday) it.dateTitle else "--"
            timeList.add(ItemWeatherDetailInfo(it.date, dateText, isSame))
            weatherInfoList.add(ItemWeatherDetailInfo(it.weather, isSame))
            windInfoList.add(ItemWeatherDetailInfo(it.wind, it.level, isSame))
            // Wave rows appear for every area but 2, gust rows only for area 0, and visibility
            // rows for every area but 0.
            if (areaId != 2) bigFogInfoList.add(ItemWeatherDetailInfo("浪高", it.wave, isSame))
            if (areaId == 0) gustList.add(ItemWeatherDetailInfo("阵风", it.gust, isSame))
            if (areaId != 0) seeableList.add(ItemWeatherDetailInfo("能见度", it.visibility, isSame))
        }
        // Rows keep this fixed order and empty ones are skipped, so area 0 yields time, weather,
        // wind, gust, wave and area 2 yields time, weather, wind, visibility.
        add(list, timeList)
        add(list, weatherInfoList)
        add(list, windInfoList)
        add(list, gustList)
        add(list, bigFogInfoList)
        add(list, seeableList)

        onInfoSuccessed(weatherStatus, leftIcon, rightIcon, leftTowIcon)
        onListSuccessed(list)
    }

    /**
     * 只加入非空的行
     */
    private fun add(lists: MutableList<List<ItemWeatherDetailInfo>>, infos: List<ItemWeatherDetailInfo>) {
        if (infos.isNotEmpty()) lists.add(infos)
    }

    /**
     * 从服务器加载天气详情
     */
    private fun loadFromServer(
        areaId: Int,
        id: Int,
        onInfoSuccessed: (weatherStatus: String, leftIcon: Int, rightIcon: Int, leftTowIcon: Int) -> Unit,
        onListSuccessed: (ArrayList<List<ItemWeatherDetailInfo>>) -> Unit
    ) {
        launch {
            val data = AppRepository.getWeatherDetails(id, areaId)
            // The response is cached even when empty, but an empty one triggers no callback.
            WeatherUtil.cacheWeatherDetails(areaId, id, data)
            if (data.isNotEmpty()) loadFromCacheList(areaId, data, onInfoSuccessed, onListSuccessed)
        }
    }
}
