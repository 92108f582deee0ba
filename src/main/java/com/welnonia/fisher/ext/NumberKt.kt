/*
 * Formats numbers and numeric strings for display, passing the digit trimming to NumberUtils and
 * returning the input unchanged when it yields null.
 */
package com.welnonia.fisher.ext

import com.welnonia.fisher.utils.NumberUtils
import java.text.NumberFormat
import kotlin.math.ceil

/**
 * 保留4位小数
 */
fun Double?.fourFractionDigits(): String {
    val nf = NumberFormat.getInstance()
    nf.isGroupingUsed = false
    nf.maximumFractionDigits = 4
    // A null receiver prints as 0, and 1.234567 prints as 1.2346 with no grouping separators.
    return nf.format(this ?: 0.0)
}

/**
 * 格式化并去除末尾无用0
 */
fun String.price(): String {
    val trim = NumberUtils.omitZero(NumberUtils.getFormatMinDigits(this))
    if (null == trim) {
        return this
    }
    return trim
}

/**
 * 去除字符末尾无用0
 */
fun String.omitZero(): String {
    val trim = NumberUtils.omitZero(this)
    if (null == trim) {
        return this
    }
    return trim
}

/**
 * 向上取整
 */
fun String.toBobyCount(): Int {
    // Rounds up, so 2.1 gives 3; a null result from NumberUtils throws.
    return ceil(NumberUtils.getFormatMinDigits(this)!!.toDouble()).toInt()
}
