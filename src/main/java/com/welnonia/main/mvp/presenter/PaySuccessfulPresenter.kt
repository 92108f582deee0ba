/*
 * Tells the server that the flow is over after a successful payment, but only on boxing networks.
 * The call passes no view, and its callback ignores the response.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context

import com.welnonia.main.app.App
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.PaySuccessfulContract
import com.welnonia.main.mvp.model.PaySuccessfulModel
import com.lib.core.base.BasePresenter

class PaySuccessfulPresenter(context: Context) : BasePresenter<PaySuccessfulContract.Model, PaySuccessfulContract.View>(context), PaySuccessfulContract.Presenter {

    override fun createModel(): PaySuccessfulModel {
        return PaySuccessfulModel()
    }

    override fun flowOverClose() {
        if (App.isBoxingTongNet()) {
            mModel?.flowOverClose()?.ss(mModel, null) {
            }
        }
    }
}
