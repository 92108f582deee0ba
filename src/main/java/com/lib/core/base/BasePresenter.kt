package com.lib.core.base

import android.content.Context

/**
 * MVP presenter holding its view and the model made by createModel() while attached.
 */
abstract class BasePresenter<M : IModel, V : IView>(val context: Context) : IPresenter<V> {
    var mView: V? = null
    var mModel: M? = null

    open fun createModel(): M? = null

    override fun attachView(mView: V) {
        this.mView = mView
        mModel = createModel()
    }

    override fun detachView() {
        mModel?.onDetach()
        mModel = null
        mView = null
    }

    val isViewAttached: Boolean
        get() = mView != null
}
