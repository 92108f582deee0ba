/*
 * In debug builds only, collects a request's URL, headers, form fields and elapsed time, together
 * with the parsed JSON response, into a LoggingInfo. It then logs that object as JSON at error
 * level under the "HttpLogging" tag. The body text comes from ResponseBodyInterceptor, and the
 * response is always returned unchanged.
 */
package com.lib.core.http.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 日志拦截器
 */
class LoggingInterceptor : ResponseBodyInterceptor() {

    override fun intercept(
        chain: Interceptor.Chain,
        response: Response,
        readString: String
    ): Response {
        if (AppUtils.isAppDebug()) {
            val loggingInfo = LoggingInfo()
            val request: Request = chain.request()
            loggingInfo.url = request.url.toString()
            //计算耗时
            val requestTimeStr = request.header("request_time")
            // Elapsed time is measured only when the request carries a "request_time" header;
            // without that header, useTime stays at -1.
            val requestTime = (requestTimeStr?.toLong() ?: 0L)
            if (requestTime != 0L) {
                loggingInfo.useTime =
                    TimeUtils.getTimeSpan(System.currentTimeMillis(), requestTime, 1)
            }
            //请求头
            val headers = request.headers
            val map = mutableMapOf<String, String>()
            for (name in headers.names()) {
                map[name] = headers[name] ?: ""
            }
            loggingInfo.headers = map
            //请求参数
            val requestBody: RequestBody? = request.body
            if (requestBody != null) {
                val formMap = mutableMapOf<String, String>()
                // Only FormBody fields are recorded; any other body type, such as JSON, leaves
                // request as an empty map.
                when (requestBody) {
                    is FormBody -> {
                        for (i in 0 until requestBody.size) {
                            formMap[requestBody.name(i)] = requestBody.value(i)
                        }
                        loggingInfo.request = formMap
                    }
                    else -> {

                    }
                }
            }
            //返回值
            try {
                // Nothing is logged for this call unless readString parses as a JSON object,
                // because a parse failure or a null cast falls into the empty catch.
                val map = com.blankj.utilcode.util.GsonUtils.fromJson(readString, Map::class.java)
                loggingInfo.response = map as Map<Any, Any>
                LogUtils.json(LogUtils.E, "HttpLogging", Gson().toJson(loggingInfo))
            } catch (e: Exception) {
            }
        }
        return response
    }

}
