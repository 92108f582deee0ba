package com.lib.core.bean

fun <T : TargetInfo> T.addTarget(type: Int? = null, targetUrl: String? = null, targetUrlParams: String = ""): T {
    // A null type falls back to 1, while a null targetUrl stays null.
    this.type = type ?: 1
    this.targetUrl = targetUrl
    this.targetUrlParams = targetUrlParams
    return this
}
