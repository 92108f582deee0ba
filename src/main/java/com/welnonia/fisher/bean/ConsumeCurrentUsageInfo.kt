/*
 * Turns satellite and bsp usage records into two-line styled texts: the title, then the value with
 * an optional unit. Every getter goes through createSpan; the Home variants use the record's own
 * title in blue without bold, the others fixed titles in bold black.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.SpanUtils

data class ConsumeCurrentUsageInfo(
    val satellite: CurrentUsageInfo,
    val bsp: CurrentUsageInfo
) {
    fun getSatelliteFlow(): SpannableStringBuilder {
        return createSpan("今日消耗卫星流量", "${satellite.useFlow}", "M")
    }
    fun getSatelliteAmount(): SpannableStringBuilder {
        return createSpan("今日卫星流量消耗波贝", "${satellite.amount}")
    }
    fun getbspFlow(): SpannableStringBuilder {
        return createSpan("今日消耗海哥流量", "${bsp.useFlow}", "M")
    }
    fun getbspAmount(): SpannableStringBuilder {
        return createSpan("今日海哥流量消耗波贝", "${bsp.amount}")
    }
    fun getHomeSatelliteFlow(): SpannableStringBuilder {
        return createSpan(satellite.title, "${satellite.useFlow}", "M", Color.parseColor("#4385FC"), isBold = false)
    }
    fun getHomeBspFlow(): SpannableStringBuilder {
        return createSpan(bsp.title, "${bsp.useFlow}", "M", Color.parseColor("#4385FC"), isBold = false)
    }

    private fun createSpan(title: String, content: String, unit: String? = "", color: Int? = null, isBold: Boolean = true): SpannableStringBuilder {
        // SpanUtils applies each style to the text appended last, so the title and line break stay
        // unstyled.
        val spanUtils = SpanUtils().append(title).append("\n").append(content)
        if (isBold) {
            spanUtils.setBold()
        }
        // Size doubling hits the value only; the unit that follows keeps normal size but gets the
        // same color and bold.
        spanUtils.setForegroundColor(color ?: Color.BLACK).setFontProportion(2f).append(unit ?: "")
        if (isBold) {
            spanUtils.setBold()
        }
        return spanUtils.setForegroundColor(color ?: Color.BLACK).create()
    }
}
