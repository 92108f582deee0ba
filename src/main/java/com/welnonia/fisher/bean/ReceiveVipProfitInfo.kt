/*
 * Carries a profit amount and its begin and end times as strings.
 */
package com.welnonia.fisher.bean

data class ReceiveVipProfitInfo(
    val amount: String,
    val beginTime: String,
    val endTime: String
)
