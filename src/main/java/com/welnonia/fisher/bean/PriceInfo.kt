/*
 * Wraps a price string and formats it through NumberUtils; rounding defaults to FLOOR, and a null
 * result becomes an empty string.
 */
package com.welnonia.fisher.bean

import com.welnonia.fisher.utils.NumberUtils
import java.math.RoundingMode

data class PriceInfo(
    val price: String
) {

    //保留两位小数
    fun toTwoDecimalPlaces(roundingMode: RoundingMode? = null): PriceInfo =
        PriceInfo(
            NumberUtils.getFormatMinDigits(
                this.price,
                roundingMode ?: RoundingMode.FLOOR
            ) ?: ""
        )

    //去掉末尾无意义的0
    fun omitZero(): String =
        NumberUtils.omitZero(price) ?: ""
}
