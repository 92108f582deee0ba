/*
 * Loads weather for one fishery in two forms: a seven-day forecast and a detailed forecast table.
 * Both use the same pattern: show cached data at once when it exists, then fetch from the server
 * when needed and write the result back to the cache. loadFromCacheList turns the detail rows into
 * per-attribute row lists, highlights today's day or night entry, and sends both the summary and
 * the table to the view. Server data goes through the same method, so cached and fresh data render
 * the same way.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import android.text.TextUtils

import com.welnonia.fisher.bean.ItemWeatherDetailInfo
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.MyWeatherDetailItemContract
import com.welnonia.main.mvp.model.MyWeatherDetailItemModel
import com.welnonia.main.utils.DateUtil
import com.welnonia.fisher.ui.weather.WeatherResource
import com.welnonia.main.utils.WeatherUtil
import com.lib.core.base.BasePresenter

import org.litepal.LitePal

import java.text.SimpleDateFormat

class MyWeatherDetailItemPresenter(context: Context) : BasePresenter<MyWeatherDetailItemContract.Model, MyWeatherDetailItemContract.View>(context), MyWeatherDetailItemContract.Presenter {
    override fun createModel(): MyWeatherDetailItemModel {
        return MyWeatherDetailItemModel()
    }

    /**
     * Only type 0 is handled; any other type does nothing.
     */
    override fun getSevenDaysWeather(type: Int, name: String?) {
        when (type) {
            0 -> {
                val sevenDaysWeatherDaoList: SevenDaysWeather? = LitePal.where("fishery_name = ?", name.toString()).findFirst(SevenDaysWeather::class.java)
                if (null != sevenDaysWeatherDaoList) {
                    // The cached forecast is shown first, and a server refresh is attempted
                    // whether or not a cache entry exists.
                    mView?.onSevenDaysWeather(sevenDaysWeatherDaoList)
                }
                getSevenDaysWeatherFromServer(sevenDaysWeatherDaoList, name)
            }
            else -> {
            }
        }
    }

    /**
     * Returns early for a null or empty name, so no request is made without a fishery name.
     */
    fun getSevenDaysWeatherFromServer(daysWeather: SevenDaysWeather?, name: String?) {
        //如果没有传递渔场名称，不能请求七日天气
        if (TextUtils.isEmpty(name)) {
            return
        }
        mModel?.getSevenDaysWeather(name!!)?.ss(mModel,mView,isHiddenLoading = false,hideLoading = {
            if (it.data != null) {
                // Only a response marked isLatest replaces the cache: the old row is deleted by
                // id, and the new one is stamped with the current time and saved. Any other
                // response is shown but not stored.
                if (it.data!!.isLatest) {
                    if (null != daysWeather) {
                        LitePal.delete(SevenDaysWeather::class.java, daysWeather.id.toLong())
                    }
                    it.data!!.time = System.currentTimeMillis()
                    it.data!!.save()
                }
                mView?.onSevenDaysWeather(it.data!!)
            }
        })
    }

    override fun getData(areaId: Int, id: Int) {
        val localData: MutableList<WeatherDetailsInfo> = ArrayList()
        // The helper fills localData and returns its update time. If that time is not today, the
        // cache is shown when present and the server is always queried. If it is today, the server
        // is queried only when the cache is empty.
        val updateDate = WeatherUtil.getWeatherDetailsList(areaId, id, localData)
        //判断更新时间是否当前日期,如果是当前日期读取本地数据，否则读取服务器
        if (!DateUtil.isSameDay(updateDate)) {
            if (localData.size > 0) {
                loadFromCacheList(areaId, localData)
            }
            loadFromServer(areaId, id)
        } else {
            if (localData.size > 0) {
                loadFromCacheList(areaId, localData)
            } else {
                loadFromServer(areaId, id)
            }
        }
    }

    /**
     * Requires a non-empty localData, because the first and last elements are read. Both callers
     * check the size first.
     */
    private fun loadFromCacheList(areaCode: Int, localData: List<WeatherDetailsInfo>) {
        // This label must appear in a row's title for that row to be highlighted as the current
        // one.
        val dayOrNight = if (DateUtil.isDaytime()) "白天" else "夜间"
        val today = DateUtil.getToday(SimpleDateFormat("MM/dd"))
        // 数据格式化
        val list = ArrayList<List<ItemWeatherDetailInfo>>()
        val dayInfos = ArrayList<ItemWeatherDetailInfo>()
        val weatherInfos = ArrayList<ItemWeatherDetailInfo>()
        val waveInfos = ArrayList<ItemWeatherDetailInfo>()
        val windInfos = ArrayList<ItemWeatherDetailInfo>()
        val bigFoggyInfos = ArrayList<ItemWeatherDetailInfo>()
        val visibilityInfos = ArrayList<ItemWeatherDetailInfo>()
        var weatherInfo = ""
        var bigFoggyResId = -1
        var bigWaveResId = -1
        var bigWindResId = -1
        //当前时间是否在预测时间范围内
        val inDatePeriod: Boolean
        val bfComp =
                DateUtil.getTimeStamp(localData[0].year.toString() + "/" + localData[0].date, SimpleDateFormat("yyyy/MM/dd"))
        val afComp = DateUtil.getTimeStamp(localData[localData.size - 1].year
                .toString() + "/" + localData[localData.size - 1].date, SimpleDateFormat("yyyy/MM/dd"))
        val comp = DateUtil.getTodayTime(SimpleDateFormat("yyyy/MM/dd"))
        // The range is inclusive. Rows covering days 1 to 7 give true when today is day 3 and
        // false when today is day 8.
        inDatePeriod = comp in bfComp..afComp
        for (weatherDetailItem in localData) {
            var b = false
            // When several rows match, the last one sets the summary values.
            if (inDatePeriod && weatherDetailItem.date == today) { // 表明为当天的预测
                if (weatherDetailItem.title.contains(dayOrNight)) {
                    b = true
                    bigFoggyResId = WeatherResource.getBigFogResId(weatherDetailItem.bigFog)
                    bigWindResId = WeatherResource.getBigWindResId(weatherDetailItem.bigWind)
                    bigWaveResId = WeatherResource.getBigWaveResId(weatherDetailItem.bigWave)
                    weatherInfo = weatherDetailItem.weather
                }
            }
            if (!inDatePeriod) {
                // Outside the forecast range, each date's title becomes "--" and no cell is
                // highlighted.
                dayInfos.add(ItemWeatherDetailInfo(weatherDetailItem.date, "--", false))
            } else {
                dayInfos.add(ItemWeatherDetailInfo(weatherDetailItem.date, weatherDetailItem.dateTitle, b))
            }
            weatherInfos.add(ItemWeatherDetailInfo(weatherDetailItem.weather, b))
            windInfos.add(ItemWeatherDetailInfo(weatherDetailItem.wind, weatherDetailItem.level, b))
            // areaCode selects the rows. 2 drops the wave row, 0 adds a gust row and drops the
            // visibility row, and any other code keeps wave and visibility. For example, 0 gives
            // day, weather, wind, gust, wave.
            if (areaCode != 2) {
                waveInfos.add(ItemWeatherDetailInfo("浪高", weatherDetailItem.wave, b))
            }
            if (areaCode == 0) {
                // The gust values are collected in the list named bigFoggyInfos.
                bigFoggyInfos.add(ItemWeatherDetailInfo("阵风", weatherDetailItem.gust, b))
            }
            if (areaCode != 0) {
                visibilityInfos.add(ItemWeatherDetailInfo("能见度", weatherDetailItem.visibility, b))
            }
        }
        // The row order is fixed as day, weather, wind, gust, wave, visibility. add drops empty
        // rows, so row positions shift with areaCode.
        add(list, dayInfos)
        add(list, weatherInfos)
        add(list, windInfos)
        add(list, bigFoggyInfos)
        add(list, waveInfos)
        add(list, visibilityInfos)
        // When no row matched, weatherInfo stays empty and all three resource ids stay -1.
        mView?.onSuccessed(weatherInfo, bigFoggyResId, bigWaveResId, bigWindResId)
        mView?.onSuccessed(list)
    }

    private fun add(list: MutableList<List<ItemWeatherDetailInfo>>, _list: List<ItemWeatherDetailInfo>) {
        if (!_list.isEmpty()) {
            list.add(_list)
        }
    }

    /**
     * The response is cached before rendering. An empty response sends an empty table to the view
     * and skips the summary.
     */
    private fun loadFromServer(areaCode: Int, fisheryId: Int) {
        mModel?.getWeatherDetails(fisheryId, areaCode)?.ss(mModel,mView,isHiddenLoading = false,hideLoading = {
            val list: List<WeatherDetailsInfo> = it.data
            WeatherUtil.cacheWeatherDetails(areaCode, fisheryId, list)
            if (list.isNotEmpty()) loadFromCacheList(areaCode, list) else mView?.onSuccessed(emptyList())
        })

    }

}
