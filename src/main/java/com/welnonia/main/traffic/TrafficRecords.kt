/*
 * Holds one user's traffic windows; TrafficManager builds it when regrouping finished windows.
 */
package com.welnonia.main.traffic

data class TrafficRecords(
    val userId: String,
    val timeline: List<TrafficTimeLine>
)
