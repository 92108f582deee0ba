/*
 * Serves as a retryWhen handler: each upstream error is paired with an attempt number from 1 to
 * maxRetryCount + 1. It is then either mapped to a delay timer, which resubscribes the request, or
 * re-emitted as the error that ends it. Network failures and HTTP errors are retried with a delay
 * that grows linearly with the attempt. A TokenExpiredException also starts a single token
 * refresh, guarded by a flag shared by all instances, and then retries on the same schedule. Any
 * other error fails at once.
 */
package com.welnonia.main.http

import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.model.TokenModel
import com.welnonia.main.utils.UserManager
import com.lib.core.http.exception.TokenExpiredException
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * 请求失败重连
 */
class RetryWithDelay : Function<Observable<out Throwable>, Observable<*>> {
    companion object {
        /**
         * token过期后重新拿token重连用
         */
        var TOEKN_START_RETRY_REQUEST = false
    }

    private var maxRetryCount = 3//最大重试次数
    private var retryDelayMillis = (3 * 1000).toLong()//重试等待的时间 毫秒

    constructor()

    constructor(maxRetryCount: Int, retryDelayMillis: Long) {
        this.maxRetryCount = maxRetryCount
        this.retryDelayMillis = retryDelayMillis
    }

    /**
     * Keeps the default of 3 retries.
     */
    constructor(retryDelayMillis: Long) {
        this.retryDelayMillis = retryDelayMillis
    }

    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        return observable.zipWith(Observable.range(1, maxRetryCount + 1),
                object : BiFunction<Throwable, Int, Wrapper> {
                    override fun apply(throwable: Throwable, i: Int): Wrapper {
                        return Wrapper(i, throwable)
                    }
                }).flatMap {
            if (it.throwable is ConnectException
                    || it.throwable is SocketTimeoutException
                    || it.throwable is TimeoutException || it.throwable is HttpException) {
                // With the defaults, attempts 1 to 3 wait 3 s, 6 s and 9 s; the fourth error
                // reaches index 4 and is passed on as the final error.
                if (it.index < maxRetryCount + 1) {
                    return@flatMap Observable.timer(retryDelayMillis * it.index, TimeUnit.MILLISECONDS)
                }
            } else if (it.throwable is TokenExpiredException && it.index < maxRetryCount + 1) {
                // Locks on the companion object, so the check and set of the flag are atomic
                // across all instances and threads. A second expired request only waits while a
                // refresh is in flight.
                synchronized(RetryWithDelay) {
                    if (TOEKN_START_RETRY_REQUEST) {
                        //如果正在请求token，等待请求完毕后重连
                        return@flatMap Observable.timer(retryDelayMillis * it.index, TimeUnit.MILLISECONDS)
                    } else {
                        //否则重新拿token
                        TOEKN_START_RETRY_REQUEST = true

                        val username = UserManager.getMobile()
                        val password = UserManager.getPassword()

                        // The flag is cleared when the request succeeds or fails. The retry timer
                        // below does not wait for this request to finish.
                        TokenModel().getToken(username, password).ss(null, null, error = {
                            TOEKN_START_RETRY_REQUEST = false
                        }, success = {
                            UserManager.saveToken(it.data.tocken)
                            TOEKN_START_RETRY_REQUEST = false
                        })

                        return@flatMap Observable.timer(retryDelayMillis * it.index, TimeUnit.MILLISECONDS)
                    }
                }
            }
            Observable.error<Any>(it.throwable)
        }
    }

    internal class Wrapper(val index: Int, val throwable: Throwable)
}
