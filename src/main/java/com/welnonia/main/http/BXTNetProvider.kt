/*
 * Supplies RetrofitHelper's network setup: the interceptor chain, the base URL from the current
 * environment, and no cache file. ApiHelper registers it before creating the service.
 */
package com.welnonia.main.http

import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.http.interceptor.DynamicTimeoutInterceptor
import com.welnonia.main.http.interceptor.HeaderInterceptor
import com.welnonia.main.http.interceptor.HostInterceptor
import com.lib.core.http.interceptor.LoggingInterceptor
import com.welnonia.main.http.interceptor.SignInterceptor
import com.mitabex.library.CaptureInfoInterceptor
import com.lib.core.http.NetProvider
import java.io.File
import okhttp3.Interceptor

class BXTNetProvider : NetProvider {

    override fun getInterceptors(): ArrayList<Interceptor> {
        // Each call builds a fresh list; OkHttp invokes interceptors in registration order, so
        // this order decides what each interceptor sees of the request.
        val interceptors = ArrayList<Interceptor>()
        interceptors.add(HostInterceptor())
        interceptors.add(HeaderInterceptor())
        interceptors.add(SignInterceptor())
        interceptors.add(DynamicTimeoutInterceptor())
        interceptors.add(LoggingInterceptor())
        interceptors.add(CaptureInfoInterceptor())
        return interceptors
    }

    override fun getBaseUrl(): String {
        return UrlConstant.env.baseUrl
    }

    override fun getCacheFile(): File? {
        // No cache file is supplied.
        return null
    }

}
