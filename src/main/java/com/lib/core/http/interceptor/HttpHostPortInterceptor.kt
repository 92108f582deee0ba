/*
 * Rewrites each outgoing request's host and port using a callback that receives the URL's encoded
 * path, then sends the rewritten request on down the chain. A null host or port from the callback
 * keeps the original value, so returning (null, null) leaves the URL unchanged. Scheme, path and
 * query are always carried over.
 */
package com.lib.core.http.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设置请求的域名端口号
 */
class HttpHostPortInterceptor(val changeHostAndPort: (String) -> Pair<String?, Int?>) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        //https://hostname:port/path1/path2/
        val originUrl = originalRequest.url
        val path = originUrl.encodedPath
        //原始的域名号
        val originHost = originUrl.host
        //0.修改原生的域名
        val (host, port) = changeHostAndPort.invoke(path)
        //1.新的域名号
        val changeHost = host ?: originHost
        //2.新的port
        val changePort = port ?: originUrl.port
        //3.生成新的url
        val newUrl = originUrl.newBuilder()
            .host(changeHost)
            .port(changePort)
            .build()
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }


}
