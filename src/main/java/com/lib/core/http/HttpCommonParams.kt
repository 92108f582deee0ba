/*
 * Callback contract for adding common request parameters, given the request URL.
 */
package com.lib.core.http

import okhttp3.HttpUrl

interface HttpCommonParams {
    fun onParam(httpUrl : HttpUrl, params : MutableMap<String, String>)
}
