package com.lib.core.bean

fun <T : TargetInfo> T.addTarget(type: Int? = null, targetUrl: String? = null, targetUrlParams: String = ""): T {
    // A null type falls back to 1, while a null targetUrl stays null.
    this.type = type ?: 1
    this.targetUrl = targetUrl
    this.targetUrlParams = targetUrlParams
    return this
}

/**
 * Where a banner, menu entry, ad or message leads: type 1 opens a route or download, type 2 a
 * browser link (see LandingPageHelper); the params go with the target url.
 */
open class TargetInfo {
    var type: Int? = null
    var targetUrl: String? = null
    var targetUrlParams: String? = null
}
