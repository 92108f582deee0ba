/*
 * Converts between timestamps, Dates and strings using caller-supplied SimpleDateFormat objects,
 * and tests a given time or the current time against a same-day time window. Formatting and
 * parsing run in the default time zone. Day-level results come from formatting a time and parsing
 * it back, which drops everything finer than the pattern.
 */
package com.welnonia.main.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * 是否同一天
     */
    fun isSameDay(millis: Long): Boolean {
        // Compares the yyyyMMdd strings of the given time and of now, so 23:59 today and 00:01
        // tomorrow count as different days.
        val oneDate = Date(millis)
        val twoDate = Date()
        val format = SimpleDateFormat("yyyyMMdd")
        return format.format(oneDate) == format.format(twoDate)
    }

    fun isDaytime(time: Long): Boolean {
        val date = Date(time)
        // Uses a fixed window from 08:00 to 20:00, the same window that isDaytime() applies to the
        // current clock.
        return isSectionDaytime(date.hours, date.minutes, 8, 0, 20, 0)
    }

    fun isDaytime(): Boolean {
        val calendar = Calendar.getInstance()
        val currHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currMin = calendar.get(Calendar.MINUTE)
        return isSectionDaytime(currHour, currMin, 8, 0, 20, 0)
    }

    fun isSectionDaytime(
        currHour: Int,
        currMin: Int,
        starHour: Int,
        startMinutes: Int,
        endHour: Int,
        endMinutes: Int
    ): Boolean {
        if (starHour < 0 || starHour > 23 || endHour < 0 || endHour > 23) {
            throw IllegalArgumentException("hour must between  0 and 23 ")
        }
        if (startMinutes < 0 || startMinutes > 59 || endMinutes < 0 || endMinutes > 59) {
            throw IllegalArgumentException("minutes must between  0 and 59 ")
        }
        // The window cannot cross midnight, because the start must be strictly earlier than the
        // end.
        if (starHour > endHour || starHour == endHour && startMinutes >= endMinutes) {
            throw IllegalArgumentException("start time must be greater than end time")
        }
        // Both ends of the window are inclusive: for 8:00–20:00, the times 8:00 and 20:00 match,
        // but 7:59 and 20:01 do not.
        return (currHour > starHour && currHour < endHour)
                || currHour == starHour && currMin >= startMinutes
                || currHour == endHour && currMin <= endMinutes
    }

    /**
     * 时间戳转为字符串
     * @param timestamp 时间戳
     * @param format    格式如：yyyy-MM-dd, yyyy/MM/dd等
     */
    fun format(timestamp: Long, format: SimpleDateFormat) =
        format(Date(timestamp), format)

    fun format(date: Date, format: SimpleDateFormat): String? {
        // Any formatting exception gives an empty string, not null.
        return try {
            format.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 计算指定日期与今天相差的天数
     */
    fun getDayOfDiff(date: String?, format: SimpleDateFormat): Int {
        try {
            // Formatting now and parsing it back truncates the current time to the pattern, for
            // example to midnight with yyyy-MM-dd, so both sides have the same precision.
            val today = format.parse(format.format(Date(System.currentTimeMillis()))).time
            val assignDay = format.parse(date ?: return 0).time
            // Future dates give positive counts and past dates give negative ones: a date two days
            // ahead gives 2 and yesterday gives -1. A null or unparsable date gives 0.
            return if (today - assignDay < 0) {
                val to = Math.abs(today - assignDay) / 1000 / 60 / 60 / 24
                to.toInt()
            } else if (today - assignDay > 0) {
                val to = (today - assignDay) / 1000 / 60 / 60 / 24
                -to.toInt()
            } else 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 时间日期转换成字符串
     */
    fun getToday(format: SimpleDateFormat): String {
        return format.format(Date(System.currentTimeMillis()))
    }

    /**
     * 日期字符串转换成时间戳
     */
    fun getTimeStamp(date: String?, format: SimpleDateFormat): Long {
        return try {
            format.parse(date ?: return 0).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 获取当前时间毫秒值
     */
    fun getTodayTime(format: SimpleDateFormat): Long {
        // Returns the current time truncated to the pattern's precision, and falls back to 0 in
        // the same cases as getTimeStamp.
        return getTimeStamp(format.format(Date(System.currentTimeMillis())), format)
    }
}
