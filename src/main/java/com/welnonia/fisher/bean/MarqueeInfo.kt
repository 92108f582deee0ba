/*
 * Broadcast message data whose HomeInfo base is always built with 1, 1 and "".
 */
package com.welnonia.fisher.bean

data class MarqueeInfo(
    val levelCode: Int,
    val overTime: Long,
    val message: String,
    val broadcastType: Int
) : HomeInfo(1, 1, "")
