/*
 * Backs one weather-detail item with two API calls: a seven-day forecast looked up by name, and a
 * list of detail entries selected by id and type. Arguments pass to the service unchanged, and
 * each request runs only when subscribed.
 */
package com.welnonia.main.mvp.model

import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.MyWeatherDetailItemContract
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class MyWeatherDetailItemModel : BaseModel(), MyWeatherDetailItemContract.Model {

    override fun getSevenDaysWeather(name: String): Observable<HttpResult<SevenDaysWeather>> {
        return ApiHelper.getService().getSevenDaysWeather(name)
    }

    override fun getWeatherDetails(id: Int, type: Int): Observable<HttpResult<MutableList<WeatherDetailsInfo>>> {
        return ApiHelper.getService().getWeatherDetails(id, type)
    }
}
