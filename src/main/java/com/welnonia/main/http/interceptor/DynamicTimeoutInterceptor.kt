package com.welnonia.main.http.interceptor

import com.welnonia.main.app.App
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the timeouts per request: the box answers on the local network, so its requests give up
 * sooner than those going out to the internet.
 */
class DynamicTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val seconds = if (App.isBoxingTongNet()) 8 else 15
        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
            .withReadTimeout(seconds, TimeUnit.SECONDS)
            .withWriteTimeout(seconds, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
