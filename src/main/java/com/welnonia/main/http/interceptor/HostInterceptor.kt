package com.welnonia.main.http.interceptor

import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.lib.core.http.Url
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

public class HostInterceptor : Interceptor {

    /**
     * Intercepts the given chain.
     *
     * Returns an intercepted request and/or response.
     * @throws IOException some  I/O error.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()

        val httpUrl = request.url
        // The box's fixed address, which ApiService's box paths name, is the configured box host, Url.boxHost.
        var host: String = if (httpUrl.host == Url.fixedBoxHost) Url.boxHost else httpUrl.host
        var port: Int = httpUrl.port
        var path = UrlConstant.getPath(httpUrl)

        // Requests with an empty path keep their host and port unchanged.
        if (path.length > 0) {
            // On the BoxingTong network, paths outside the cloud list are sent to the fixed LAN
            // host.
            if (App.isBoxingTongNet() && !UrlConstant.isUrlPathInCloudList(path)) {
                host = Url.boxHost
            }
            // The current port is passed along for UrlConstant to use or replace.
            port = UrlConstant.getPort(path, port);
        }
        val newBaseUrl = httpUrl.newBuilder().host(host).port(port).build()

        print("")
        val newRequest = requestBuilder.url(newBaseUrl).build()
        return chain.proceed(newRequest)
    }


}
