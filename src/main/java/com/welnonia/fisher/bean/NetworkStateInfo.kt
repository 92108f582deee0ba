package com.welnonia.fisher.bean

/**
 * 流量管控状态，value 为 NetControlState 的 cmd（如 "1" 开启）
 */
data class NetworkStateInfo(
    val value: String = ""
)
