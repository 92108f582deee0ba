package com.welnonia.fisher.utils

import android.net.Uri

object HttpUtils {

    /**
     * 是否是http或https网址
     *
     * @param url 网址
     * @return true 是
     */
    fun isHttpOrs(url: String): Boolean {
        return isHttp(url) || isHttps(url)
    }


    /**
     * 是否是http非ssl
     *
     * @param url 网址
     * @return true 是
     */
    fun isHttp(url: String): Boolean {
        return url.startsWith("http://")
    }

    /**
     * 是否是ssl网址
     *
     * @param url 网址
     * @return true 是
     */
    fun isHttps(url: String): Boolean {
        return url.startsWith("https://")
    }

    /**
     * Returns "" when the parameter is absent or the URL cannot be read. Opaque URIs make
     * getQueryParameter throw, and that case is caught.
     */
    fun getQueryParameter(name: String, url: String): String {
        var result = ""
        try {
            val uri = Uri.parse(url)
            result = uri.getQueryParameter(name) ?: ""
        } catch (e: Exception) {
        }
        return result
    }
}
