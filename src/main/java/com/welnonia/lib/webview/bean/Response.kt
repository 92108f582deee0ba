/*
 * Carries a command's result: a code, failure text and success data.
 */
package com.welnonia.lib.webview.bean

/**
 * The response of the command
 */
data class Response(
        var code: Int,
        var fail: String = "",
        var success: Map<String, Any>? = mutableMapOf()) {
    companion object {
        /**
         * Values equal Android DialogInterface BUTTON_POSITIVE, NEGATIVE and NEUTRAL.
         */
        const val DIALOG_BUTTON_POSITIVE = -1
        const val DIALOG_BUTTON_NEGATIVE = -2
        const val DIALOG_BUTTON_NEUTRAL = -3
        const val SUCCESS = 1
    }
}
