/*
 * Records a flow usage amount with its time string and exposes the amount rounded to two decimals.
 */
package com.welnonia.fisher.bean

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class FlowUseRecordInfo(
    var amount: Double,  //流量使用
    val useTime: String
) {
    companion object {
        val df: DecimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
    }

    /**
     * Formats, then parses: 3.456 becomes "3.46" and then 3.46. For 0.5, "#.00" gives ".50", which
     * parses as 0.5.
     */
    val flowSize: Double
        get() = df.format(amount).toDouble()
}
