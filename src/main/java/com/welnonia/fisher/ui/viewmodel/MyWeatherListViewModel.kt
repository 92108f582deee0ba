/*
 * Keeps the subscribed weather list in step between the local cache and the server, and refreshes
 * typhoon info. The first refresh reads the cache and later ones go to the server.
 * refreshFromLocal reports cached data through the callback, then calls refreshFromServer when the
 * cache is empty, shorter than the subscriptions, mismatched or stale. refreshFromServer fetches,
 * matches images, replaces the cache and calls refreshFromLocal with refreshServer true, so that
 * second pass never requests again.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import android.util.Log
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.CacheWeatherArea
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.RequestWeatherListEvent
import com.welnonia.fisher.event.UpdateTyphoonEvent
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.utils.DateUtil
import com.welnonia.fisher.utils.PullParse
import com.google.gson.Gson
import com.lib.core.base.BaseViewModel
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

class MyWeatherListViewModel : BaseViewModel() {
    private var isFirstRefresh = true
    fun refresh(successCallback: (description: String, datas: List<ResWeatherList>) -> Unit) {
        if (isFirstRefresh) {
            isFirstRefresh = false
            refreshFromLocal(false, successCallback)
        } else {
            refreshFromServer(WeatherUtil.getWeatherAlreadyIds(), successCallback)
        }
        getTypehoonInfo(false)

    }

    /**
     * Fetches typhoon info and saves it when forced or when WeatherUtil reports an update is due.
     * Otherwise it posts the saved info, if any, as an UpdateTyphoonEvent; the fetch branch posts
     * no event here.
     */
    fun getTypehoonInfo(isForceRefresh: Boolean) {
        if (isForceRefresh || WeatherUtil.isUpdateTypehoonInfo()) {
            launch {
                val info = AppRepository.getTyphoonInfo()
                WeatherUtil.saveTypehoonInfo(info)
            }
        } else {
            val info = WeatherUtil.getTypehoonInfo()
            info?.let {
                EventBus.getDefault()
                    .post(UpdateTyphoonEvent(it))
            }
        }

    }

    internal fun refreshFromLocal(
        refreshServer: Boolean,
        successCallback: (description: String, datas: List<ResWeatherList>) -> Unit
    ) {
        val datas: MutableList<ResWeatherList> = ArrayList<ResWeatherList>()
        // 数据库中没有数据时，需要获取服务器数据
        val requestTime = WeatherUtil.getWeatherList(datas)
        val needGetIds = WeatherUtil.getWeatherAlreadyIds()
        // A zero request time or an empty list means nothing is cached. On the pass that comes
        // from the server (refreshServer true) it only returns, so an empty server reply does not
        // start another request.
        if (requestTime == 0L || datas.isEmpty()) {
            if (!refreshServer) refreshFromServer(needGetIds, successCallback)
            return
        }
        val daytime = DateUtil.isDaytime(requestTime)
        val description =
            "更新时间" + DateUtil.format(requestTime, SimpleDateFormat("MM月dd日")) +
                    if (daytime) "白天" else "夜间"  // 展示白天或夜间天气

        successCallback(description, datas)

        // 和缓存中的关注ID列表一致
        if (datas.size < needGetIds!!.size) {
            if (!refreshServer) refreshFromServer(needGetIds, successCallback)
            return
        }

        // Removes from a copy of the cached items a placeholder for each subscribed id. Whatever
        // survives removeAll, as decided by ResWeatherList equality, is treated as not belonging
        // to the subscriptions.
        val otherDatas: MutableList<ResWeatherList> =
            ArrayList<ResWeatherList>(datas)
        val myIds: MutableList<ResWeatherList> = ArrayList<ResWeatherList>()
        for (id in needGetIds) {
            val res = ResWeatherList()
            res.subscribeId = id
            myIds.add(res)
        }
        otherDatas.removeAll(myIds)
        // 本地数据与关注列表不一致时从服务器刷新
        if (otherDatas.isNotEmpty()) {
            if (!refreshServer) refreshFromServer(needGetIds, successCallback)
        }

        // 跨天或白天/夜间切换时重新请求
        if ((!DateUtil.isSameDay(requestTime) ||
                    daytime != DateUtil.isDaytime()) && !refreshServer
        ) {
            refreshFromServer(needGetIds, successCallback)

            // 通知天气列表需要更新
            EventBus.getDefault().post(RequestWeatherListEvent())
        }
    }

    private fun refreshFromServer(
        weatherAlreadyIds: List<Int>?,
        successCallback: (description: String, datas: List<ResWeatherList>) -> Unit
    ) {
        // Joins the ids with commas, so [3, 7] becomes "3,7"; a null list is joined as an empty
        // list.
        val s = TextUtils.join(",", weatherAlreadyIds ?: ArrayList<Int>())
        launch {
            val net = AppRepository.getMyWeatherList(s)
            // Clears the stored rows before saving the fresh list, using the same 5 and -1
            // arguments as the CacheWeatherArea built below.
            WeatherUtil.deleteAll(
                5,
                -1
            )
            // 和本地图片匹配
            matchImages(net)

            val cache = CacheWeatherArea(
                5,
                Gson().toJson(net),
                -1
            )
            val save = cache.save()
            Log.e("debug", "save:$save")
            refreshFromLocal(true, successCallback)
        }
    }

    /**
     * Attaches image info by weather value. It uses the list the app holds, or else parses one
     * with PullParse and stores it on the app; if neither gives a list, items get no image. Each
     * item takes the first entry whose weather equals its own.
     */
    internal fun matchImages(net: List<ResWeatherList>) {
        val app = App.instance
        var weatherImgList = app.getWeatherImgInfoList()
        if (weatherImgList == null) {
            weatherImgList = PullParse.getWeatherImgInfos(app)
        }
        val list = weatherImgList ?: return

        app.setWeatherImgInfoList(list)
        list.run {
            net.forEach { data ->
                val weatherImg = indexOfFirst { it!!.weather == data.weather }
                if (weatherImg != -1) {
                    data.setWeatherImageInfo(this[weatherImg])
                }
            }
        }
    }

}
