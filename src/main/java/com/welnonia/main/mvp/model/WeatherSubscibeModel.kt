/*
 * Implements the weather subscription model by passing each call straight to ApiHelper.service.
 * One call loads the regions and the other saves the chosen region ids.
 */
package com.welnonia.main.mvp.model

import com.welnonia.fisher.bean.ResWeaherAreaInfo
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.WeatherSubscibeContract
import com.welnonia.main.mvp.model.bean.VoidData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class WeatherSubscibeModel : BaseModel(), WeatherSubscibeContract.Model {

    override fun getWeatherRegional(isAllRegional: Int): Observable<HttpResult<ResWeaherAreaInfo>> {
        return ApiHelper.service.getWeatherRegional(isAllRegional)
    }

    /**
     * The ids string is passed on unchanged, with no splitting or checking.
     */
    override fun setWeatherSubscribe(ids: String): Observable<HttpResult<VoidData?>> {
        return ApiHelper.service.setWeatherSubscribe(ids)
    }

}
