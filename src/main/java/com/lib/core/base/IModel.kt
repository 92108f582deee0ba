package com.lib.core.base

import io.reactivex.disposables.Disposable

/**
 * MVP model: keeps the subscriptions of its requests so they end with the screen.
 */
interface IModel {
    fun addDisposable(disposable: Disposable?)
    fun onDetach()
}
