/*
 * Fetches a list for the splash screen through getFlowAppList, with the Model returning it as an
 * Observable of ForceDownAppInfo; the View adds nothing.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.bean.ForceDownAppInfo
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface SplashContract {
    interface View : IView {
    }

    interface Presenter : IPresenter<View> {
        fun getFlowAppList()
    }

    interface Model : IModel {
        fun getFlowAppList(): Observable<HttpResult<ForceDownAppInfo>>
    }
}
