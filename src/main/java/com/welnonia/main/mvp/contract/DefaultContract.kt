/*
 * Declares empty View, Presenter and Model interfaces that add nothing to IView, IPresenter and
 * IModel.
 */
package com.welnonia.main.mvp.contract

import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView

interface DefaultContract {

    interface View : IView {
    }

    interface Presenter : IPresenter<View> {
    }

    interface Model : IModel {
    }
}
