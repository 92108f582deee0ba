/*
 * Mutable settings that HttpManager.init reads to build the HTTP client. They cover the base URL,
 * the debug flag, millisecond timeouts defaulting to 15000, an optional proxy, header and
 * parameter providers, and extra interceptors.
 */
package com.lib.core.http

import android.content.Context
import java.net.Proxy
import okhttp3.Interceptor

class HttpConfig(val context : Context) {

    var baseUrl : String? = ""
    var isDebug = false

    var connectTimeout : Long = DEFAULT_HTTP_TIME_OUT
    var readTimeout : Long = DEFAULT_HTTP_TIME_OUT
    var writeTimeout : Long = DEFAULT_HTTP_TIME_OUT

    internal var proxy : Proxy? = null

    var params : HttpCommonParams? = null
    var header : HttpHeader? = null

    var interceptors : List<Interceptor>? = null

    companion object {

        /**
         * 默认网络请求时间
         */
        const val DEFAULT_HTTP_TIME_OUT = 15 * 1000L

    }

    /**
     * Chainable setter, needed because proxy is internal and cannot be assigned from outside the
     * module.
     */
    fun proxy(proxy : Proxy?) : HttpConfig {
        this.proxy = proxy
        return this
    }
}
