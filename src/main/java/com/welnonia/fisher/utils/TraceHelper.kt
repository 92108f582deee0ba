/*
 * Reports analytics click events through BirdClickAgent, each tagged with the cid read from
 * UserCacheUtils at call time. Each public method sends one fixed event name from the private
 * constants, so callers pick an event only by calling its method. ADClick and areaNumber also
 * attach the given id under the "id" key in a new map per call, while the others send no parameter
 * map.
 */
package com.welnonia.fisher.utils

import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.trace.BirdClickAgent

//埋点
object TraceHelper {
    //点击进入app
    private const val OPEN_APP = "OpenApp"
    //点击广告位
    private const val AD_CLICK = "ADClick"
    //点击打开天气
    private const val WEATH_CLICK = "WeathClick"
    //点击打开潮汐
    private const val TIDE_CLICK = "TideClick"
    //点击打开台风 TyphoonClick
    private const val TYPHOON_CLICK = "TyphoonClick"
    //点击渔获资讯点击气象助手
    private const val FIFDETAILED_WEATH = "FifDetailedWeath"
    //钓点天气预报点击
    private const val AREA_NUMBER = "AreaNumber"

    /**
     * 点击进入app
     */
    fun openApp(){
        BirdClickAgent.onEventObject(OPEN_APP, UserCacheUtils.getCid())
    }
    /**
     * 点击广告位
     * @param id int ID
     */
    fun ADClick(id:Int){
        val param = mutableMapOf<String,Any>()
        param["id"] = id
        BirdClickAgent.onEventObject(AD_CLICK, UserCacheUtils.getCid(),param)
    }
    /**
     * 点击打开天气
     */
    fun weathClick(){
        BirdClickAgent.onEventObject(WEATH_CLICK, UserCacheUtils.getCid())
    }
    /**
     * 点击打开潮汐
     */
    fun tideClick(){
        BirdClickAgent.onEventObject(TIDE_CLICK, UserCacheUtils.getCid())
    }
    /**
     * 渔获资讯点击气象助手
     */
    fun fifDetailedWeath(){
        BirdClickAgent.onEventObject(FIFDETAILED_WEATH, UserCacheUtils.getCid())
    }
    /**
     * 钓点天气预报点击气象助手
     * @param id int ID
     */
    fun areaNumber(id:Int){
        val param = mutableMapOf<String,Any>()
        param["id"] = id
        BirdClickAgent.onEventObject(AREA_NUMBER, UserCacheUtils.getCid(),param)
    }
    /**
     * 点击打开台风
     */
    fun typhoonClick(){
        BirdClickAgent.onEventObject(TYPHOON_CLICK, UserCacheUtils.getCid())
    }

}
