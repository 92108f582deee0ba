/*
 * Holds account expiry and remaining 波贝, building the Chinese display labels for them from the raw
 * values.
 */
package com.welnonia.fisher.bean

/**
 * 用户账户详细信息
 */
data class AccountDetailInfo(
    val endTime: String,             // 过期时间
    val expiring: Boolean? = false,  // 是否到期
    val surplusBobiAmount: Double    // 波贝剩余
) {

    val usableBalance: String
        get() = "可用${surplusBobiAmount}波贝"

    fun endData(): String = "到期时间：${endTime}"
}
