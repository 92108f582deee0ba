/*
 * Checks each JSON response body for a success code and rewrites successful bodies into one
 * envelope of code, message and data, so callers parse one shape. A body that is not a JSON object
 * passes through untouched, and any code other than 1 is thrown from the interceptor as an
 * ApiException. For code 1, data is tried as an object, then as an array wrapped with paging
 * fields, then as a boolean, and finally as a string. The rebuilt JSON replaces the body and keeps
 * the original content type.
 */
package com.welnonia.main.http

import com.lib.core.http.exception.ApiException
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class HandleErrorInterceptor : ResponseBodyInterceptor() {
    @Throws(IOException::class)
    override fun intercept(response: Response, url: HttpUrl?, readString: String?): Response {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(readString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (jsonObject != null) {
            val code = jsonObject.optInt("code")
            val msg = jsonObject.optString("message")
            // optInt yields 0 when code is absent or not numeric, so a body without a code is also
            // thrown as an error.
            if (code != 1) { //非1都认为错误信息
                throw ApiException(Exception(msg), code)
            } else {
                val resNewObj = JSONObject()
                resNewObj.put("code", code)
                resNewObj.put("message", msg)
                if (!jsonObject.isNull("data")) {
                    if (!handleObj(resNewObj, jsonObject) && !handleArray(resNewObj, jsonObject)) {
                        if (!handleBoolean(resNewObj, jsonObject))
                            resNewObj.put("data", jsonObject.optString("data"))
                    }
                } else {
                    // Null or missing data becomes an empty object rather than being left out.
                    resNewObj.put("data", JSONObject())
                }
                val responseBody = response.body
                val body = ResponseBody.create(responseBody?.contentType(), resNewObj.toString())
                return response.newBuilder().body(body).build()
            }
        }
        return response
    }

    private fun handleObj(res: JSONObject, jsonObject: JSONObject): Boolean {
        try {
            res.put("data", jsonObject.getJSONObject("data"))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun handleArray(res: JSONObject, jsonObject: JSONObject): Boolean {
        try {
            val jsonArray = jsonObject.getJSONArray("data")

            // Paging fields are read from the top level, beside data. For example, data [1,2] with
            // pages 3, size 10 and total 25 becomes data {list:[1,2],
            // page:{pages:3,size:10,total:25}}, and any missing field becomes 0.
            val page = JSONObject()
            page.put("pages", jsonObject.optInt("pages"))
            page.put("size", jsonObject.optInt("size"))
            page.put("total", jsonObject.optInt("total"))

            val data = JSONObject()
            data.put("list", jsonArray)
            data.put("page", page)

            res.put("data", data)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun handleBoolean(res: JSONObject, jsonObject: JSONObject): Boolean {
        try {
            res.put("data", jsonObject.getBoolean("data"))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
