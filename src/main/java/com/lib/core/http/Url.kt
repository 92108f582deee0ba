package com.lib.core.http

import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain

/**
 * Domains of the RxHttp requests. A relative request URL gets [baseUrl] in front of it;
 * `setDomainToBoxApiIfAbsent()` puts [boxApi] there instead.
 */
object Url {

    /** Set by HttpManager.init from HttpConfig.baseUrl. */
    @DefaultDomain
    @JvmField
    var baseUrl: String? = ""

    /** The box on the ship's local network; HttpHostPortInterceptor sets the port for each path. */
    @Domain(name = "BoxApi")
    @JvmField
    var boxApi: String = "http://192.168.18.254"
}
