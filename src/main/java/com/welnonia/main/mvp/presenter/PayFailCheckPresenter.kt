/*
 * Checks an order's payment status by its order number. On success it posts PaySuccessfulEvent so
 * subscribers elsewhere can react, then tells the view the check has finished.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.event.PaySuccessfulEvent
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.PayFailCheckContract
import com.welnonia.main.mvp.model.PayFailCheckModel
import com.lib.core.base.BasePresenter
import org.greenrobot.eventbus.EventBus

class PayFailCheckPresenter(context: Context) : BasePresenter<PayFailCheckContract.Model, PayFailCheckContract.View>(context), PayFailCheckContract.Presenter {
    override fun createModel(): PayFailCheckContract.Model {
        return PayFailCheckModel()
    }

    override fun check(orderNum: String) {
        mModel?.check(orderNum)?.ss(mModel,mView,success = {
            EventBus.getDefault().post(PaySuccessfulEvent())
            mView?.onCheckResult()
        })
    }
}
