/*
 * Converts any Number to its toString form, callable statically from Java.
 */
package com.lib.core.utils

object NumberUtils {
    /**
     * 数字转字符串
     */
    @JvmStatic
    fun <T : Number> numberToStr(number: T): String {
        return number.toString()
    }
}
