/*
 * Copies the "sn" string from a top-level "globalData" object in each non-empty response body into
 * the shared boxSN, and returns the response unchanged.
 */
package com.lib.core.http.interceptor

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * 保留全局需要的数据
 */
class GlobalDataInterceptor: ResponseBodyInterceptor() {

    //拿到盒子的sn号
    override fun intercept(chain: Interceptor.Chain, response: Response, readString: String): Response {
        if (!TextUtils.isEmpty(readString)) {
            val gdsn = try {
                val jsonob = JSONObject(readString)
                val globalData = jsonob.getJSONObject("globalData")
                globalData.getString("sn")
            } catch (e: Exception) { "" }
            boxSN = gdsn
        }
        return response
    }

    companion object {
        var boxSN: String = ""
    }

}
