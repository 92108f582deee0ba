/*
 * Manages weather area subscriptions: the Presenter loads areas and submits chosen ids, and the
 * Model fetches regions and saves ids as a single String.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.fisher.bean.ResWeaherAreaInfo
import com.welnonia.fisher.bean.WeatherAreaInfo
import com.welnonia.main.mvp.model.bean.VoidData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface WeatherSubscibeContract {
    interface Presenter : IPresenter<View> {
        fun loadData()
        fun submit(subscibeWeatherIds: MutableList<Int>)
        /**
         * Unlike submit, this call also takes isSyncUnlogin.
         */
        fun setSubscribe(ids: MutableList<Int>, isSyncUnlogin: Boolean)
    }
    interface Model : IModel {
        fun getWeatherRegional(isAllRegional: Int): Observable<HttpResult<ResWeaherAreaInfo>>
        fun setWeatherSubscribe(ids: String): Observable<HttpResult<VoidData?>>
    }
    interface View : IView {
        /**
         * Both lists default to new empty ArrayLists yet may still be null, while isNotifyBySelf
         * has no default and must always be passed.
         */
        fun onLoadSuccessed(weaherAreaInfos: List<WeatherAreaInfo>? = ArrayList(), already: List<Int>? = ArrayList(), isNotifyBySelf: Boolean)
        fun onSubscibeSuccessed()
    }
}
