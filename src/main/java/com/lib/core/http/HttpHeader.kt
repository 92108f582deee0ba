/*
 * Callback contract for filling request headers, given the request URL.
 */
package com.lib.core.http

import okhttp3.HttpUrl

interface HttpHeader {
    fun onHeader(httpUrl : HttpUrl, headerMap : MutableMap<String, String>)
}
