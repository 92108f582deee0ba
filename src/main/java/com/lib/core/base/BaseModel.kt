/*
 * Holds the Rx subscriptions a model starts. onDetach, called from BasePresenter.detachView,
 * disposes them and leaves the container reusable.
 */
package com.lib.core.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseModel : IModel {
    private val mDisposables = CompositeDisposable()

    override fun addDisposable(disposable: Disposable?) {
        disposable?.let { mDisposables.add(it) }
    }

    override fun onDetach() {
        mDisposables.clear()
    }
}
