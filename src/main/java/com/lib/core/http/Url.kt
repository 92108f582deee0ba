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

    /** The box's fixed address; the older version's Retrofit box paths name it and HostInterceptor turns it into boxHost. */
    const val fixedBoxHost = "192.168.18.254"

    /**
     * The box's address on the ship's local network, the one setting every box URL reads: the
     * system property "box.host" when set (runs and tests point it at the stand-in box), else the
     * box's fixed address.
     */
    @JvmField
    val boxHost: String = System.getProperty("box.host") ?: fixedBoxHost

    /** The box on the ship's local network; HttpHostPortInterceptor sets the port for each path. */
    @Domain(name = "BoxApi")
    @JvmField
    var boxApi: String = "http://$boxHost"
}
