package com.lib.core.base

/**
 * MVP presenter: bound to its view while the screen lives.
 */
interface IPresenter<in V : IView> {
    fun attachView(mView: V)
    fun detachView()
}
