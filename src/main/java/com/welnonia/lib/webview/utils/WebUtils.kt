package com.welnonia.lib.webview.utils

/**
 * Helpers for the data a page sends with its commands.
 */
object WebUtils {

    fun isNotNull(obj: Any?): Boolean {
        return obj != null
    }
}
