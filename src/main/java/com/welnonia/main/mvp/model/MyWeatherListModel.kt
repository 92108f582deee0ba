/*
 * Provides the weather list screen with two API queries: the weather entries selected by an ids
 * string, and the current typhoon info. Both return unsubscribed Observables from the shared API
 * service.
 */
package com.welnonia.main.mvp.model

import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.TyphoonInfo
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.MyWeatherListContract
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class MyWeatherListModel : BaseModel(), MyWeatherListContract.Model {


    /**
     * 我的天气
     */
    override fun getMyWeatherList(ids: String): Observable<HttpResult<MutableList<ResWeatherList>>> {
        return ApiHelper.getService().getMyWeatherList(ids)
    }

    /**
     * 台风信息
     */
    override fun getTyphoonInfo(): Observable<HttpResult<TyphoonInfo>> {
        return ApiHelper.getService().getTyphoonInfo()
    }
}
