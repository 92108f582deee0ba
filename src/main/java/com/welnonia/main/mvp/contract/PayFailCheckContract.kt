/*
 * Checks an order: the Presenter and the Model both take an orderNum, the Model yields a nullable
 * String, and onCheckResult carries no data.
 */
package com.welnonia.main.mvp.contract

import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface PayFailCheckContract {
    interface View : IView {
        fun onCheckResult()
    }

    interface Presenter : IPresenter<View> {
        fun check(orderNum: String)
    }

    interface Model : IModel {
        fun check(orderNum: String): Observable<HttpResult<String?>>
    }
}
