package com.welnonia.fisher.bean

/**
 * 当前用量 item
 */
data class CurrentUsageInfo(
    val amount: Double,
    var useFlow: Double,
    val title: String = ""
)
