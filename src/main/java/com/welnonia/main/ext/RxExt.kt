package com.welnonia.main.ext

import com.lib.core.base.IModel
import com.lib.core.base.IView
import com.lib.core.http.exception.ApiException
import com.lib.core.mvp.model.bean.BaseBean
import com.lib.core.rx.SchedulerUtils
import com.welnonia.main.http.RetryWithDelay
import io.reactivex.Observable

/**
 * Subscribes a request on io, answers on the main thread and keeps the subscription in model.
 * The view shows loading while it runs (isShowLoading). A reply with isSuccessful() goes to
 * hideLoading when given (and the loading stays up unless isHiddenLoading), else to success.
 * A failed reply goes to view.showDefaultMsg(code, message), an error to view.showError(message,
 * url) and to error; with isAgent false the view is not told of failures. Network errors are
 * retried retryCount times, delay ms apart.
 */
fun <T : BaseBean> Observable<T>.ss(
    model: IModel?,
    view: IView?,
    isShowLoading: Boolean = true,
    url: String = "",
    isHiddenLoading: Boolean = true,
    hideLoading: ((T) -> Unit)? = null,
    isAgent: Boolean = true,
    delay: Long = 3000,
    retryCount: Int = 3,
    error: ((Throwable) -> Unit)? = null,
    success: (T) -> Unit = {}
) {
    if (isShowLoading) view?.showLoading()
    val disposable = this.retryWhen(RetryWithDelay(retryCount, delay))
        .compose(SchedulerUtils.ioToMain())
        .subscribe({
            if (it.isSuccessful()) {
                if (hideLoading != null) {
                    if (isHiddenLoading) view?.hideLoading()
                    hideLoading(it)
                } else {
                    view?.hideLoading()
                    success(it)
                }
            } else {
                view?.hideLoading()
                if (isAgent) view?.showDefaultMsg(it.code, it.message)
                error?.invoke(ApiException(Exception(it.message), it.code))
            }
        }, {
            view?.hideLoading()
            if (isAgent) {
                if (it is ApiException) view?.showDefaultMsg(it.code, it.message ?: "")
                else view?.showError(it.message ?: "", url)
            }
            error?.invoke(it)
        })
    model?.addDisposable(disposable)
}
