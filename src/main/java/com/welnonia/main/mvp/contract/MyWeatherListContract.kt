/*
 * Drives a weather list screen that refreshes subscribed weather and typhoon info; the View
 * receives a nullable last refresh date and a nullable list.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.TyphoonInfo
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface MyWeatherListContract {
    interface Presenter : IPresenter<View> {
        fun getTypehoonInfo(isForceRefresh: Boolean)
        fun refresh()
    }
    interface Model : IModel {
        /**
         * Several area ids travel as a single String, not as a list.
         */
        fun getMyWeatherList(ids: String): Observable<HttpResult<MutableList<ResWeatherList>>>
        fun getTyphoonInfo(): Observable<HttpResult<TyphoonInfo>>
    }
    interface View : IView {
        fun onSuccessed(lastRefreshDate: String?, weatherLists: List<ResWeatherList>?)

    }
}
