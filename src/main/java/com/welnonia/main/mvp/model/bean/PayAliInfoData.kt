/*
 * Stores an order number and a pay URL behind Java-style accessors. Both read null until set, and
 * the setters accept only non-null strings.
 */
package com.welnonia.main.mvp.model.bean

/**
 * @Describe 支付宝支付返回的实体
 */
class PayAliInfoData {
    private var orderNum: String? = null
    private var payUrl: String? = null

    fun getOrderNum(): String? = orderNum

    fun setOrderNum(orderNum: String) {
        this.orderNum = orderNum
    }

    fun getPayUrl(): String? = payUrl

    fun setPayUrl(payUrl: String) {
        this.payUrl = payUrl
    }
}
