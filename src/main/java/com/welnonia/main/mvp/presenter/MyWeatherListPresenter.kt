/*
 * Loads the user's subscribed weather list and typhoon info for a list view, keeping them in a
 * local cache. refresh shows cached data first and falls back to the server when the cache is
 * empty, incomplete, holds unexpected entries, or is from another day or day/night period. Each
 * server response replaces the cache and is then shown through refreshFromLocal(true), whose flag
 * stops it from requesting again. Typhoon info is either posted from cache through EventBus or
 * fetched and saved.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import android.text.TextUtils
import com.welnonia.main.app.App
import com.welnonia.fisher.bean.CacheWeatherArea
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.main.event.RequestWeatherListEvent
import com.welnonia.main.event.UpdateTyphoonEvent
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.MyWeatherListContract
import com.welnonia.main.mvp.model.MyWeatherListModel
import com.welnonia.main.utils.DateUtil
import com.welnonia.main.utils.PullParse
import com.welnonia.main.utils.UserUtil
import com.welnonia.main.utils.WeatherUtil
import com.google.gson.Gson
import com.lib.core.base.BasePresenter
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

class MyWeatherListPresenter(val mContext: Context) : BasePresenter<MyWeatherListContract.Model, MyWeatherListContract.View>(
    mContext
), MyWeatherListContract.Presenter {
    override fun createModel(): MyWeatherListContract.Model? {
        return MyWeatherListModel()
    }

    /**
     * Only the first refresh reads the cache; later ones always go to the server.
     */
    private var isFirstRefresh = true    // 是否是第一次刷新
    override fun refresh() {
        if(isFirstRefresh){
            isFirstRefresh = false
            refreshFromLocal(false)
        }else{
            refreshFromServer(WeatherUtil.getWeatherAlreadyIds())
        }
        getTypehoonInfo(false)
    }

    override fun getTypehoonInfo(isForceRefresh:Boolean) {
        // Unless forced or the cache is due for update, cached typhoon info is posted and no
        // request is made.
        if(!isForceRefresh && !WeatherUtil.isUpdateTypehoonInfo()){
            val typehoonInfo = WeatherUtil.getTypehoonInfo()
            if(typehoonInfo!=null){
                EventBus.getDefault().post(UpdateTyphoonEvent(typehoonInfo))
            }
            return
        }

        mModel?.getTyphoonInfo()?.ss(mModel,mView,false,success = {
            WeatherUtil.saveTypehoonInfo(it.data)
        })
    }

    /**
     * refreshServer is true only when called after a server response, so that call never starts
     * another request.
     */
    private fun refreshFromLocal(refreshServer:Boolean) {
        val dataList = ArrayList<ResWeatherList>()
        val updateTime = WeatherUtil.getWeatherList(dataList)
        var weatherAlreadyIds = WeatherUtil.getWeatherAlreadyIds()
        if(updateTime == 0L || dataList.isEmpty()){
            if(!refreshServer)
                refreshFromServer(weatherAlreadyIds)
            return
        }
        val isDaytime = DateUtil.isDaytime(updateTime)
        // For example, an update at 9:00 on 5 March gives "更新时间03月05日白天" if DateUtil counts that
        // as daytime.
        val time = "更新时间"+ DateUtil.format(updateTime,SimpleDateFormat("MM月dd日"))+ if(isDaytime)  "白天" else "夜间"
        mView?.onSuccessed(time,dataList)

        // Fewer cached entries than subscribed ids means some subscriptions have no data yet.
        if(dataList.size<weatherAlreadyIds.size){
            if(!refreshServer)
                refreshFromServer(weatherAlreadyIds)
            return
        }else{
            val weatherList = ArrayList<ResWeatherList>()
            weatherList.addAll(dataList)
            val removeList = ArrayList<ResWeatherList>()
            // removeAll relies on ResWeatherList equality matching the cached entries against
            // objects holding only a subscribeId; any left over are not subscribed, so the list is
            // reloaded.
            weatherAlreadyIds.forEach {
                var r = ResWeatherList()
                r.subscribeId = it
                removeList.add(r)
            }
            weatherList.removeAll(removeList)
            if(weatherList.size>0){
                if(!refreshServer)
                    refreshFromServer(weatherAlreadyIds)
            }
        }

        // 判断是否是同一天
        val isSameDay = DateUtil.isSameDay(updateTime)
        // Data from another day, or from the other half of the day, is treated as stale.
        if(!isSameDay || isDaytime != DateUtil.isDaytime()){
            if(!refreshServer) {
                refreshFromServer(weatherAlreadyIds)

                EventBus.getDefault().post(RequestWeatherListEvent())
            }


        }
    }

    private fun refreshFromServer(weatherAlreadyIds: List<Int?>) {
        // For ids [3, 7] this sends "3,7".
        val ids = TextUtils.join(",",weatherAlreadyIds)
        // The old cache is deleted before the new list is saved, then the view is refreshed from
        // that cache.
        mModel?.getMyWeatherList(ids)?.ss(mModel,mView,false,success = {res->
            val weatherList = res.data
            // 清空地区缓存数据
            WeatherUtil.deleteAll(5,-1)
            matchImages(weatherList)
            CacheWeatherArea(5, Gson().toJson(weatherList),UserUtil.getUid()).save()
            refreshFromLocal(true)
        })
    }

    /**
     * Gives each entry the first image info with the same weather value; entries with no match are
     * left unchanged.
     */
    private fun matchImages(weatherLists: List<ResWeatherList>) {
        var weatherImgInfoList = App.instance.weatherImgInfoList
        if(weatherImgInfoList == null)
            weatherImgInfoList = PullParse.getWeatherImgInfos(mContext.applicationContext)
        if(weatherImgInfoList == null)
            return

        // Stores the parsed list on App so later calls skip parsing.
        App.instance.weatherImgInfoList = weatherImgInfoList

        weatherLists.forEach {
            var weather = it.weather
            for (info in weatherImgInfoList) {
                if (weather == info!!.weather) {
                    it.weatherImageInfo = info
                    break
                }
            }
        }
    }


}
