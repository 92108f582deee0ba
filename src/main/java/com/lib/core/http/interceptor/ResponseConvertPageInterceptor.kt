/*
 * Turns a successful paged JSON reply, with code 1 and pages, size, total and data at the top
 * level, into a new body. In that body a data object holds those values, with the list renamed to
 * datas, alongside code 1 and a fixed message. The new body keeps the original content type.
 */
package com.lib.core.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 转换响应体数据
 */
class ResponseConvertPageInterceptor: ResponseBodyInterceptor() {

    override fun intercept(chain: Interceptor.Chain, response: Response, readString: String): Response {
        var responseBody = response
        try {
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(readString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An unparseable body, or any code other than 1, passes through untouched; a missing
            // code also counts, since optInt returns 0 for it.
            if (jsonObject == null || jsonObject.optInt("code") != 1) {
                //jsonobject报错，解析失败，直接取原生返回值
                return response
            }
            // A missing or mistyped key makes getInt or getJSONArray throw; the outer catch
            // swallows that, and the original response is returned.
            val pages = jsonObject.getInt("pages")
            val size = jsonObject.getInt("size")
            val total = jsonObject.getInt("total")
            val dataArray = jsonObject.getJSONArray("data")
            val data = dataArray ?: JSONArray()
            val pageData = JSONObject()
            pageData.put("pages", pages)
            pageData.put("size", size)
            pageData.put("total", total)
            pageData.put("datas", data)
            val newJsonData = JSONObject()
            newJsonData.put("code", 1)
            newJsonData.put("message", "操作成功")
            newJsonData.put("data", pageData)
            responseBody = response.newBuilder()
                .body(
                    ResponseBody.Companion.create(
                        response.body?.contentType(),
                        newJsonData.toString()
                    )
                )
                .build()
        } catch (e: Exception) {
        }
        return responseBody
    }

}
