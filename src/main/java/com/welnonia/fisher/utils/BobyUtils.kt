package com.welnonia.fisher.utils

import kotlin.math.ceil

object BobyUtils {
    /***
     * 价格_挖矿权益折算值_波币数
     */
    fun getRealBobyCount(originBobyCount: String, coefficient: Double? = 0.0): String {
        val showIncome = NumberUtils.omitZero(ceil(originBobyCount.toDouble()).toString())
        return if (coefficient ==null||coefficient <= 0.0) {
            showIncome.toString()
        } else {
            // Multiplying and then dividing by 100 cancels out, so this is ceil(count ×
            // coefficient): "12.3" with 1.5 gives 18.45, which rounds up to 19.0 before omitZero.
            val data =
                NumberUtils.omitZero(ceil(originBobyCount.toDouble() * (coefficient * 100) / 100).toString())
            data ?: showIncome.toString()
        }
    }

    /***
     * 设备 -非定位设备-贡献值
     */
    fun getExtraCoefficient(originBobyCount: String, coefficient: Double? = 0.0): String {
        return if (coefficient ==null||coefficient <= 0.0) {
            "0"
        } else {
            val extraCoefficient = 1f * VIPUtils.getExtraCoefficient(coefficient)
            // VIPUtils' value is used as a percent, so a value of 10 turns a count of 250 into 25
            // before rounding up.
            val mulNum = 1.0 * (extraCoefficient / 100)
            val de = NumberUtils.getFormatMinDigits((originBobyCount.toDouble() * mulNum).toString())
            ceil(de!!.toDouble()).toInt().toString()
        }
    }
}
