/*
 * Fills URL template placeholders with cached user and environment values, checks the URL scheme
 * and opens a URI through a view intent.
 */
package com.welnonia.fisher.ext

import android.content.Intent
import android.net.Uri
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils

fun String.userInfo(): String {
    return replace("\$" + "{cid}", UserCacheUtils.getCid())
        .replace("\$" + "{uid}", UserCacheUtils.getUid().toString())
}

fun String.qrcodeH5Url(): String {
    return replace("\$" + "{env}", EnvUtils.getEnv().h5QrcodeSubdomain)
        .replace("\$" + "{timestamp}", System.currentTimeMillis().toString())
}

/**
 * 是否为http://或https://
 */
fun String.isHttpOrHttps(): Boolean {
    return startsWith("http://") || startsWith("https://")
}

/**
 * uri跳转
 */
fun String.openUri() {
    // Any parse or launch failure, such as no app handling the URI, is printed and then swallowed.
    try {
        val uri: Uri = Uri.parse(this)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityUtils.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
