/*
 * Sets up the shared RxHttp client once from an HttpConfig and hooks every outgoing request. init
 * copies the base URL and builds an OkHttp client with persistent cookies, timeouts, redirects
 * turned off, the proxy and the interceptors. It then registers an assembly hook. That hook runs
 * for each request, adding headers first and then common parameters, both taken from the config
 * captured at init.
 */
package com.lib.core.http

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttp

object HttpManager {

    internal lateinit var config : HttpConfig

    fun init(config : HttpConfig) {

        // An empty or null base URL leaves Url.baseUrl at whatever value it already holds.
        if(!TextUtils.isEmpty(config.baseUrl)){
            Url.baseUrl = config.baseUrl
        }

        val builder = getOKHttpClientBuilder(config)

         config.interceptors?.forEach {
             builder.addInterceptor(it)
         }
        RxHttp.init(builder.build(), config.isDebug)
        RxHttp.setOnParamAssembly { p ->
            addHeaders(p, config)
            addCommonParams(p, config)
            p
        }
    }

    private fun addCommonParams(p : Param<*>, config : HttpConfig) {
        val commonParams = config.params
        commonParams?.let { httpParams ->
            val params = mutableMapOf<String, String>()
            httpParams.onParam(p.httpUrl, params)
            // Entries with empty keys are dropped, and values are added as given.
            if (!params.isNullOrEmpty())
                params.forEach { (key, value) ->
                    if (!TextUtils.isEmpty(key)) {
                        p.add(key, value)
                    }
                }
        }

    }

    private fun addHeaders(param : Param<*>, config : HttpConfig) {
        val header = config.header
        // Without a header provider only the app version header is sent. With a provider, only its
        // entries are added and the version header is not.
        if (header == null) {
            param.addHeader("APP_VERSION_NAME", AppUtils.getAppVersionName())
        } else {
            val headerMaps = mutableMapOf<String, String>()
            header.onHeader(param.httpUrl, headerMaps)
            if (!headerMaps.isNullOrEmpty()) {
                headerMaps.forEach { (key, value) ->
                    if (!TextUtils.isEmpty(key)) {
                        param.addHeader(key, value)
                    }
                }
            }
        }
    }

    private fun getOKHttpClientBuilder(config : HttpConfig) : OkHttpClient.Builder {
        // Cookie持久化
        val cookieStore = CookieStore(File(config.context.externalCacheDir, "RxHttpCookie"))

        return OkHttpClient.Builder()
            .cookieJar(cookieStore)
            .connectTimeout(getTimeout(config.connectTimeout), TimeUnit.MILLISECONDS)
            .readTimeout(getTimeout(config.readTimeout), TimeUnit.MILLISECONDS)
            .writeTimeout(getTimeout(config.writeTimeout), TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .proxy(config.proxy)
    }

    /**
     * Null, zero or negative values fall back to the default, so 0 becomes 15000 ms while 3000
     * stays 3000.
     */
    fun getTimeout(time : Long?) : Long {
        if (time != null && time > 0) {
            return time
        }
        return HttpConfig.DEFAULT_HTTP_TIME_OUT
    }

}
