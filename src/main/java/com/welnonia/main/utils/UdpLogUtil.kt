/*
 * Accepts a log type and response text and discards both.
 */
package com.welnonia.main.utils

object UdpLogUtil {

    // 不写入任何日志
    fun write(type: String, response: String) {
    }
}
