/*
 * Masks digits, e.g. 13812345678 becomes 138****5678.
 */
package com.welnonia.fisher.utils

import kotlin.text.Regex

object MobileUtils {

    /**将手机号中间四位替换为*/
    fun getMobileOfStar(phone: String): String {
        return Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone,"$1****$2")
    }

}
