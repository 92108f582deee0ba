package com.welnonia.fisher.utils

import android.text.TextUtils

object UrlUtil {

    /**
     * 转化完整的URL
     * @param url
     * @return
     */
    fun getRealUrl(url: String): String {
        return if (!isFullUrl(url)) {
            "http://192.168.18.254" + url
        } else url
    }

    /**
     * 是否完整的URL
     * @param url
     * @return
     */
    fun isFullUrl(url: String): Boolean {
        return if (TextUtils.isEmpty(url)) {
            false
        } else url.startsWith("http://") || url.startsWith("https://")
    }

}
