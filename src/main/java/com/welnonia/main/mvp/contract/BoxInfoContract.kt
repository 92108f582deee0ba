/*
 * Wires a single box-version request: getBoxVersion on the Presenter and on the Model, which
 * returns HttpResult<BoxInfoBean>, while the View adds nothing to IView.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.bean.BoxInfoBean
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface BoxInfoContract {

    interface View : IView {

    }

    interface Presenter : IPresenter<View> {
        fun getBoxVersion()
    }

    interface Model : IModel {
        fun getBoxVersion(): Observable<HttpResult<BoxInfoBean>>
    }
}
