package com.welnonia.fisher.bean

/**
 *描述：当前的钓鱼点
 */
data class CurrentLocationBean(
    val finalId: Int? = -1,
    val finalCode: String?,
    val finalArea: String?,
    val finalType: Int? = -1
)
