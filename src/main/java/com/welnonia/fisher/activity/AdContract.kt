/*
 * Declares MVP roles for one screen: the presenter exposes getBoxVersion with no result, and the
 * model's same-named call returns an Observable of HttpResult wrapping BoxInfoBean.
 */
package com.welnonia.fisher.activity

import com.welnonia.main.bean.BoxInfoBean
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface AdContract {
    interface View : IView
    interface Presenter : IPresenter<View> {
        fun getBoxVersion()
    }

    interface Model : IModel {
        fun getBoxVersion(): Observable<HttpResult<BoxInfoBean>>
    }
}
