/*
 * Holds one weather list entry, where every field except name is nullable, and exposes wns as a
 * rounded integer.
 */
package com.welnonia.fisher.bean

import kotlin.math.roundToInt

/***
 * 天气下面列表
 */
data class CustomWeatherBean(
    val highTem: Int?,
    val lowTem: Int?,
    val time: Long?,
    val wep: Int?,
    val tem: Int?,
    val wnd: String?,
    val wnsGrd: Int?,
    val wns: Float?,
    val swh: Float?,
    val name: String,
    val gust: Double?,
    val vis: Int?,
    val rhu: Int?,
    val pre: Double?,
    //月圆比率
    val illuminateRate: Double?,
    //月升时间
    val moonRiseTime: Long?,
    val moonSetTime: Long?,
    val sunRiseTime: Long?,
    val sunSetTime: Long?,
    val prsQfe: Int?,
    //月相名称
    val moonPhaseName: String?,
    val sysTime: Long?,
    val type: Int?,
    val code: String?,
    val windAlarmType: Int?,
    val langAlarmType: Int?,
) {
    /**
     * A null wns counts as 0, and ties round towards positive infinity, so 2.5 gives 3 and -2.5
     * gives -2.
     */
    fun wnsInt(): Int = (wns ?: 0f).roundToInt()
}
