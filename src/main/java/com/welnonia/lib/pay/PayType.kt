/*
 * Tells listeners which payment channel a result came from, with a numeric type per channel.
 */
package com.welnonia.lib.pay

/**
 * 支付方式：微信、支付宝
 */
enum class PayType(val type: Int) {
    WX(1), ALI(2)
}
