/*
 * Backs a payment screen: the Presenter looks up a combo's effective time, runs requestWx or
 * requestAli for a recharge mobile, and holds an IFireWallForOtherApp handed in from outside. The
 * Model mirrors these as Observables, plus sendBoxDischarged, which has no Presenter counterpart.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.mvp.model.bean.BoxAllowPayData
import com.welnonia.main.mvp.model.bean.PayAliInfoData
import com.welnonia.main.mvp.model.bean.PayWxInfoData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface PayContract {
    interface View : IView {
        fun onPayBtnEnable()
        fun showEffectiveTime(data: String)
    }

    interface Presenter : IPresenter<View> {
        /**
         * Accepts null, so closeFireWall and other uses cannot assume a stub was set.
         */
        fun setIFireWallForOtherAppStub(fireWallApp: IFireWallForOtherApp?)
        fun selectEffectiveTime(comboModel: ComboModel)
        fun requestWx(rechargeMobile: String, comboModel: ComboModel)
        fun requestAli(rechargeMobile: String, comboModel: ComboModel)
        fun closeFireWall()
        /**
         * The result is nullable, so callers must handle the case where no order number exists.
         */
        fun getOrderNum(): String?
    }

    interface Model : IModel {
        fun selectEffectiveTime(comboModel: ComboModel): Observable<HttpResult<String>>
        fun requestWx(rechargeMobile: String, comboModel: ComboModel): Observable<HttpResult<PayWxInfoData?>>
        /**
         * Like requestWx, the payload inside HttpResult is nullable and must be checked before
         * use.
         */
        fun requestAli(rechargeMobile: String, comboModel: ComboModel): Observable<HttpResult<PayAliInfoData?>>
        fun sendBoxDischarged(): Observable<HttpResult<BoxAllowPayData?>>
    }
}
