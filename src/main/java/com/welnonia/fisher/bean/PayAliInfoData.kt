/*
 * Holds an order number and a payment URL; both are lateinit, so reading either before it is
 * assigned throws.
 */
package com.welnonia.fisher.bean

class PayAliInfoData {
    lateinit var orderNum: String
    lateinit var payUrl: String
}
