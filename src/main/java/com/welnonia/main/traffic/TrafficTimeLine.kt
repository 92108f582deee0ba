/*
 * Holds one time window's start, end and id together with the traffic results recorded in it.
 */
package com.welnonia.main.traffic

data class TrafficTimeLine(
    val start: Long,
    val end: Long,
    val id: Long,
    val flow: MutableList<TrafficResult>? = mutableListOf()
)
