/*
 * Links a presenter to its view and model. attachView stores the view and makes a fresh model;
 * detachView ends the model's subscriptions through onDetach and drops both, so isViewAttached
 * turns false.
 */
package com.lib.core.base

import android.content.Context
import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP presenter holding its view and the model made by createModel() while attached.
 */
abstract class BasePresenter<M : IModel, V : IView>(val context: Context) : IPresenter<V> {
    var mView: V? = null
    var mModel: M? = null

    open fun createModel(): M? = null

    /**
     * Off by default, unlike the base screens; a presenter returning true is registered in
     * attachView and unregistered in detachView.
     */
    open fun useEventBus(): Boolean = false

    override fun attachView(mView: V) {
        this.mView = mView
        mModel = createModel()
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mModel?.onDetach()
        mModel = null
        mView = null
    }

    val isViewAttached: Boolean
        get() = mView != null

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBusEvent(event: BaseBusEvent) {
    }
}
