/*
 * Holds one app's byte total for a window; all system uids share one row.
 */
package com.welnonia.main.traffic

data class TrafficResult(
    val appName: String,
    val packName: String,
    val usedFlow: Long
)
