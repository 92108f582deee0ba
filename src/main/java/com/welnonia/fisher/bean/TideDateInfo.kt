/*
 * Represents one day in the tide calendar and converts a Chinese weekday label into a number.
 */
package com.welnonia.fisher.bean

/**
 * 潮汐日历日期
 */
data class TideDateInfo(
    val ym: String,         /*年月*/
    val day: String,        /*日*/
    val weekIndex: Int,     /*周index 返回1时为周一*/
    var isSelected: Boolean = false /*点击时切换选中状态*/
) {

    companion object {
        const val INVALID_WEEK_INDEX = -1

        /**
         * 0表示周日-6表示周六
         */
        fun getWeekIndex(week: String): Int {
            // Removes every "周" and then maps 一 to 六 to 1 to 6. So "周三" gives 3, while "周日" or any
            // unknown text gives 0, never INVALID_WEEK_INDEX.
            return when (week.replace("周", "")) {
                "一" -> 1
                "二" -> 2
                "三" -> 3
                "四" -> 4
                "五" -> 5
                "六" -> 6
                else -> 0
            }
        }
    }
}
