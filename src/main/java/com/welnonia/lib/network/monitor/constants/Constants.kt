/*
 * Holds shared settings for the box reachability check: its address, request timeout, retry count
 * and jitter delay.
 */
package com.welnonia.lib.network.monitor.constants

object Constants {
    var LOG_TAG = "NetworkMonitor >>>"
    val BOX_IP = com.lib.core.http.Url.boxHost
    val BOX_URL = "http://$BOX_IP:5207/web/getBoxVer?code=0003"
    const val HTTP_TIMEOUT = 1000L
    const val RETRY_TOTAL_COUNT = 3
    const val DEFAULT_JITTER_TIME = 2000L
}
