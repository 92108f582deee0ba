/*
 * Exposes one action, flowOverClose, which the Model returns as nullable BoxAllowPayData; the View
 * adds nothing to IView.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.BoxAllowPayData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface PaySuccessfulContract {
    interface View : IView

    interface Presenter : IPresenter<View> {
        fun flowOverClose()
    }

    interface Model : IModel {
        fun flowOverClose(): Observable<HttpResult<BoxAllowPayData?>>
    }
}
