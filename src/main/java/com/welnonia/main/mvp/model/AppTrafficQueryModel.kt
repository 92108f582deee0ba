/*
 * Sends traffic-timeline requests as JSON bodies. getTimeline looks up the timeline keyed by the
 * device MAC address, and timelineSave posts a whole TrafficTimeLineWapper back. Each call
 * serializes with a fresh Gson and returns the service's Observable without subscribing.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.traffic.TrafficTimeLineWapper
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class AppTrafficQueryModel : BaseModel() {

    fun getTimeline(): Observable<HttpResult<TrafficTimeLineWapper>> {
            val map = HashMap<String, String>()
        val macAddress = DeviceUtils.getMacAddress()
        // The map holds only this entry, so the body is a one-key JSON object under "mac".
        map["mac"] = macAddress
        val toJson = Gson().toJson(map)
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), toJson)
        return ApiHelper.getService().getTimeline(body)
        }

    fun timelineSave(trafficTimeLineWapper: TrafficTimeLineWapper): Observable<HttpResult<Void>> {
        // Gson serializes the wrapper's fields by default, so their names become the JSON keys the
        // server reads.
        val toJson = Gson().toJson(trafficTimeLineWapper)
        val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), toJson)
        return ApiHelper.getService().timelineSave(body)
    }

}
