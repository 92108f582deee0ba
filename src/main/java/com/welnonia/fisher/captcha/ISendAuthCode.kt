/*
 * Defines one send operation whose callback reports a success flag and message.
 */
package com.welnonia.fisher.captcha

interface ISendAuthCode {
    fun send(phone: String, callback: (Boolean, String) -> Unit)
}
