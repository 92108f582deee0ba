/*
 * Receives payment outcomes; failures carry the channel, a numeric code and a text reason.
 */
package com.welnonia.lib.pay

interface PayResultListener {
    fun onFail(payType: PayType, code: Int, reason: String)
    fun onSuccessful(payType: PayType)
}
