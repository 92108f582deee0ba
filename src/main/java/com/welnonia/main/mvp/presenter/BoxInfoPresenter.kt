/*
 * Passes getBoxVersion from the view to the BoxInfoModel made by createModel; the presenter keeps
 * no state between calls.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.BoxInfoContract
import com.welnonia.main.mvp.model.BoxInfoModel
import com.lib.core.base.BasePresenter

class BoxInfoPresenter(context: Context) : BasePresenter<BoxInfoContract.Model, BoxInfoContract.View>(context),
        BoxInfoContract.Presenter {
    override fun createModel(): BoxInfoContract.Model {
        return BoxInfoModel()
    }

    override fun getBoxVersion() {
        mModel?.getBoxVersion()?.ss(mModel, mView, false) {}
    }

}
