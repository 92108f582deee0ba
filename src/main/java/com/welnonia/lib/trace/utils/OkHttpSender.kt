/*
 * Sends a JSON string by asynchronous OkHttp POST and hands the reply text or the I/O error to
 * caller lambdas. Each post builds a new client with 15-second timeouts and adds headers naming
 * the platform and the app's version and package.
 */
package com.welnonia.lib.trace.utils

import com.blankj.utilcode.util.AppUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

object OkHttpSender {

    const val TAG = "OkHttpSender"

    const val url = ""

    /**
     * Returns at once; both callbacks run on an OkHttp worker thread, not the caller's thread, so
     * UI work inside them must switch threads.
     */
    fun post(url : String, json: String, onSuccess: (String) -> Unit, onFailure: ((IOException) -> Unit)? = null) {
        val client = getDefaultOkHttpClient()

        val body = json.toRequestBody()
        val request = okhttp3.Request.Builder()
            .url(url)
            .post(body)
            .addHeader("BIRD-SYSTEM", "android")  //根据具体业务添加附加的请求头
            .addHeader("BIRD-VERSION-NAME", AppUtils.getAppVersionName())
            .addHeader("BIRD-VERSION-CODE", AppUtils.getAppVersionCode().toString())
            .addHeader("BIRD-PACKAGE", AppUtils.getAppPackageName())
            .build()
        val call = client.newCall(request)


        //异步请求
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                onFailure?.invoke(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Any HTTP status, including errors, lands here; a missing body becomes an empty
                // string.
                val responseBody = response.body?.string().orEmpty()
                onSuccess.invoke(responseBody)
            }
        })
    }


    /**
     * Debug builds leave the proxy unset so the system proxy applies; other builds bypass all
     * proxies.
     */
    private fun getDefaultOkHttpClient(): OkHttpClient {
        //创建OkHttpClient的创建者
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)  //设置连接超时时间
        builder.readTimeout(15L, TimeUnit.SECONDS)    //设置读取超时时间
        builder.writeTimeout(15L, TimeUnit.SECONDS)   //设置写入超时时间


        //调试包使用系统代理，其他情况不走代理
        builder.proxy( if (AppUtils.isAppDebug()) null else Proxy.NO_PROXY )


        return builder.build()
    }

}
