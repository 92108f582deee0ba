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
            com.welnonia.fisher.constant.Constants.BASE_URL_NO_PORT + url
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
