/*
 * Network states; use type, not ordinal, because the codes don't follow declaration order.
 */
package com.welnonia.main.enums

enum class NetType(val type: Int, val des: String) { //波星通网络状态
    UNKNOWN(-1, "未知"),
    BXT_NET(1, "波星通网络"),
    NORMAL_NET(0, "正常网络"),
}
