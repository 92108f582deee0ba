/*
 * Logs the receiver string at error or info level through LogUtils. It prints when isForcePrint is
 * true, and otherwise only in a debug build; a null flag acts like false.
 */
package com.lib.core.ext

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

fun String.loge(isForcePrint: Boolean? = false) {
    when (isForcePrint) {
        true -> LogUtils.e(this)
        else -> when (AppUtils.isAppDebug()) {
            true -> LogUtils.e(this);else -> {}
        }
    }
}

fun String.logi(isForcePrint: Boolean? = false) {
    when (isForcePrint) {
        true -> LogUtils.i(this)
        else -> when (AppUtils.isAppDebug()) {
            true -> LogUtils.i(this);else -> {}
        }
    }
}
