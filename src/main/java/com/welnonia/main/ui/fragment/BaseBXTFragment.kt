package com.welnonia.main.ui.fragment

import com.welnonia.main.ui.activity.ErrorCodeHandleActivity
import com.lib.core.base.BaseMvpFragment
import com.lib.core.base.IPresenter
import com.lib.core.base.IView

abstract class BaseBXTFragment<V : IView, P : IPresenter<in V>> : BaseMvpFragment<V, P>() {

    override fun showDefaultMsg(code: Int, msg: String) {
        // The default message is skipped when ErrorCodeHandleActivity handles the code, and for code 20998
        if (!ErrorCodeHandleActivity.launch(mContext, code, msg) && 20998 != code) {
            super.showDefaultMsg(code, msg)
        }
    }
}
