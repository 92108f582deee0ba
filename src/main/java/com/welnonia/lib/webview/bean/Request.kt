package com.welnonia.lib.webview.bean

/**
 * The request of the command
 */
data class Request(
        val command: String,
        val data: MutableMap<String, Any>? = mutableMapOf(),
        val success: String? = "",
        val fail: String? = "",
        val complete: String? = ""
)
