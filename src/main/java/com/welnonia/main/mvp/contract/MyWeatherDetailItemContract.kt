/*
 * Serves a weather detail screen with two requests, area details and a seven-day forecast.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.fisher.bean.ItemWeatherDetailInfo
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface MyWeatherDetailItemContract {
    interface Presenter : IPresenter<View> {
        fun getData(areaId: Int, id: Int)
        fun getSevenDaysWeather(type: Int, name: String?)
    }
    interface Model : IModel {
        /**
         * The parameter order is id, type, while Presenter.getData takes areaId, id, so check the
         * mapping when wiring them.
         */
        fun getWeatherDetails(id: Int, type: Int): Observable<HttpResult<MutableList<WeatherDetailsInfo>>>
        /**
         * name is non-null here but nullable in Presenter.getSevenDaysWeather, so null must be
         * handled before this call.
         */
        fun getSevenDaysWeather(name: String): Observable<HttpResult<SevenDaysWeather>>
    }
    interface View : IView {
        fun onSuccessed(lists: List<List<ItemWeatherDetailInfo>>?)
        fun onSevenDaysWeather(daysWeather: SevenDaysWeather?)
        /**
         * Overloads onSuccessed, and Kotlin picks the overload by argument types.
         */
        fun onSuccessed(weather: String?, bigFogResId: Int, bigWaveResId: Int, bigWindResId: Int)
    }


}
