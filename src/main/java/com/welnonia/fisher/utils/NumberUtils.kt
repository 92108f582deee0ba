/*
 * Formats numeric strings for display: one method gives exactly two decimals with an optional
 * rounding mode, the other drops trailing zeros after at most two decimals. Both return null for
 * null input and hand back the input unchanged when it cannot be parsed.
 */
package com.welnonia.fisher.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberUtils {
    /**
     * 保留2位小数，可指定舍入策略
     */
    fun getFormatMinDigits(param: String?, roundingMode: RoundingMode? = null): String? {
        if (param == null) return param
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale; without a
        // roundingMode, DecimalFormat rounds HALF_EVEN.
        val f = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ROOT))
        roundingMode?.let { f.roundingMode = it }
        try {
            return f.format(BigDecimal(param))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * 去除小数点后的0
     */
    fun omitZero(number: String?): String? {
        if (number == null) return number
        try {
            val number1: Double = number.toDouble()
            // E.g. "2.50" becomes "2.5", "3.0" becomes "3" and "3.456" becomes "3.46".
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            return df.format(number1)
        } catch (e: Exception) {
            e.printStackTrace()
            return number
        }
    }
}
