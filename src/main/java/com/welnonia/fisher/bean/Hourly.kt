/*
 * Timed point that classifies its type as "high" or "low" and maps its time of day to a fraction
 * of a day.
 */
package com.welnonia.fisher.bean

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

data class Hourly(
    var height: Int,
    val type: String?,
    val time: Long,
    val authority: Int?
) {
    companion object

    fun isTypeNull(): Boolean {
        return TextUtils.isEmpty(type)
    }

    fun isTypeHigh(): Boolean {
        return !isTypeNull() && type == "high"
    }

    fun isTypeLow(): Boolean {
        return !isTypeNull() && type == "low"
    }

    fun getFxTime(): String {
        // Uses a 24-hour HH:mm pattern, so getTimeOffset can split on ':'.
        return TimeUtils.getString(this.time, SimpleDateFormat("HH:mm"), 1L, 1)
    }

    fun getTimeOffset(): Float {
        val fxTime = getFxTime()
        val split = fxTime.split(":")
        // Minutes since midnight over 1440, e.g. 06:30 gives 390/1440 ≈ 0.271, always below 1.
        return (split[0].toInt() * 60 + split[1].toInt()) * 1.0f / (24 * 60)
    }
}
