/*
 * Keeps the last known network state in shared preferences; it reads as connected until first
 * saved.
 */
package com.lib.core.utils

import com.blankj.utilcode.util.SPUtils

object NetUtil {
    fun getLastNetConnected(): Boolean {
        return SPUtils.getInstance().getBoolean("has_network", true)
    }

    fun saveLastNetConnected(isConnected: Boolean) {
        SPUtils.getInstance().put("has_network", isConnected)
    }
}
