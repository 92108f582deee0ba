/*
 * Holds the user's balance account and derives display values from it; the private KB-to-GB
 * conversion feeds both the validity check and the "G" string, so both see the same rounding.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.welnonia.fisher.ext.omitZero
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 用户账户信息
 */
data class AccountBobyInfo(
    var balance: Double, //用户余额
    var bobiThreshold: Double? = null, // 波贝阈值
    var isRecharge: Boolean? = true, // 是否可充值
    @SerializedName("flow")
    var exclusiveFlow: Long? = null, //用户专属流量（单位KB)
    val accountType: String? //账号类型
) {

    /**
     * The colour and 2x size apply only to the appended balance, not the label; Double text shows
     * 12 as "12.0".
     */
    val bobyNumFormat: SpannableStringBuilder
        get() = SpanUtils().append("您的波贝余额：\n").append(balance.toString()).setForegroundColor(
            Color.parseColor("#F9751A")
        ).setSpans(RelativeSizeSpan(2f)).create()

    val bobyBalance: String
        get() = balance.toString().omitZero()

    /**
     * 专属流量换算成GB后是否大于0
     */
    fun checkExclusiveFlowValid(): Boolean {
        return exclusiveFlowKB2GB().compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * KB换算成GB,保留三位小数,若为0则不显示小数
     */
    private fun exclusiveFlowKB2GB(): BigDecimal {
        // 1572864 KB / 1024 / 1024 gives 1.5 GB; the division is in Float, and null traffic counts
        // as 0.
        val bdTemp = BigDecimal(((exclusiveFlow ?: 0L) * 1f / 1024 / 1024).toString())
        // Locale.ROOT keeps '.' as the separator so BigDecimal can parse the output; under 0.0005
        // GB rounds to "0" and fails the check.
        val df = DecimalFormat("####0.###", DecimalFormatSymbols(Locale.ROOT))
        return BigDecimal(df.format(bdTemp))
    }

    fun exclusiveFlowByUnit(): String {
        return exclusiveFlowKB2GB().toPlainString() + "G"
    }
}
