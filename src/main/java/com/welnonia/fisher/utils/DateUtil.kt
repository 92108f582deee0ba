/*
 * Date and time helpers working in the device's default time zone. Several of them format a time
 * with a SimpleDateFormat and parse it back, so fields the pattern lacks are cut off; this is how
 * the start of today and minute precision are obtained. Parse failures give 0 instead of throwing.
 * Both daytime checks defer to isSectionDaytime with a fixed 8:00 to 20:00 window.
 */
package com.welnonia.fisher.utils

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @description : 日期
 */
object DateUtil {


    /**
     * Compares the year, month and day strings, so two times on the same local calendar day match
     * whatever their hours.
     */
    fun isSameDay(millis: Long): Boolean {
        val date1 = Date(millis)
        val date2 = Date()
        val format = SimpleDateFormat("yyyyMMdd")
        return format.format(date1) == format.format(date2)
    }

    fun isDaytime(time: Long): Boolean {
        val date = Date(time)
        // Date.hours and Date.minutes read the local hour and minute of time.
        return DateUtil.isSectionDaytime(date.hours, date.minutes, 8, 0, 20, 0)
    }

    /**
     * 获取当前系统时间 是否在 8:00-20:00之间，否则为夜间
     */
    fun isDaytime(): Boolean {
        val instance = Calendar.getInstance()
        val hour: Int = instance.get(Calendar.HOUR_OF_DAY)
        val minute: Int = instance.get(Calendar.MINUTE)
        return DateUtil.isSectionDaytime(hour, minute, 8, 0, 20, 0)
    }

    /**
     * 判断当前时分是否在开始与结束时分之间（含两端）
     * @throws IllegalArgumentException
     */
    fun isSectionDaytime(
        currHour: Int,
        currMin: Int,
        starHour: Int,
        startMinutes: Int,
        endHour: Int,
        endMinutes: Int
    ): Boolean {
        // The bounds are checked first. Start must come strictly before end on the same day, so
        // windows that cross midnight throw.
        if (!(starHour in 0..23 && endHour in 0..23)) {
            throw IllegalArgumentException("hour must between  0 and 23 ")
        }
        if (!(startMinutes in 0..59 && endMinutes in 0..59)) {
            throw IllegalArgumentException("minutes must between  0 and 59 ")
        }
        if (!(starHour <= endHour && !(starHour == endHour && startMinutes >= endMinutes))) {
            throw IllegalArgumentException("start time must be greater than end time")
        }
        // Both ends are inclusive: with 8:00 to 20:00, both 8:00 and 20:00 give true, while 7:59
        // and 20:01 give false.
        return when {
            (currHour > starHour && currHour < endHour) -> //区间在时内
                true
            (currHour == starHour && currMin >= startMinutes) -> //时间等于开始时 但是分钟数大于设定的值
                true
            (currHour == endHour && currMin <= endMinutes) -> //时间等于结束时 但是分钟数小于设定的值
                true
            else -> false
        }
    }

    fun format(timestamp: Long, format: SimpleDateFormat): String {
        return format(Date(timestamp), format)
    }

    fun format(date: Date, format: SimpleDateFormat): String {
        // Any formatting exception yields an empty string.
        return try {
            format.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * get apart day give date and format
     * starts at zero
     *
     * @param date
     * @param format
     * @return
     */
    fun getDayOfDiff(date: String?, format: SimpleDateFormat): Int {
        var dayof = 0
        try {
            val cruDate = format.format(Date(System.currentTimeMillis()))
            val today = format.parse(cruDate)
            // A null date returns 0 from the whole function, not just from the try; unparsable
            // text prints the error and also yields 0.
            val der = format.parse(date ?: return 0)
            //get current time
            val cur = today.time
            //get exp time
            val derbef = der.time
            // be at 1000 divide 60 for second ,divide 60 for minutes divide 24 for hours
            val z = cur - derbef //difference day of current time and expire time
            // Positive when date lies after today: with a day-only pattern, tomorrow gives 1 and
            // yesterday gives -1, and partial days are truncated toward zero.
            dayof = if (z < 0) {
                (Math.abs(z) / 1000 / 60 / 60 / 24).toInt()
            } else if (z > 0) {
                -(z / 1000 / 60 / 60 / 24).toInt()
            } else {
                0 //is the same day
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dayof
    }

    /**
     * get current string date
     *
     * @param format
     * @return
     */
    fun getToday(format: SimpleDateFormat): String {
        return format.format(Date(System.currentTimeMillis()))
    }

    fun getTimeStamp(date: String?, format: SimpleDateFormat): Long {
        return try {
            // Null or unparsable input gives 0.
            format.parse(date ?: return 0).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * get today 00:00:00.00 timestamp
     *
     * @param format
     * @return
     */
    fun getTodayTime(format: SimpleDateFormat): Long {
        // Formatting and then parsing drops whatever the pattern lacks; with "yyyy-MM-dd" the
        // result is today's local midnight.
        val today = getToday(format)
        return getTimeStamp(today, format)
    }

    /***
     * 在当前系统时间中增加
     * @param day 天数
     *
     */
    fun getAfterDays(day: Int): Long {
        // Zero or negative days return the current time unchanged.
        if (day <= 0) return System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        val d = calendar.timeInMillis
        calendar.clear()
        return d
    }

    fun getTodayZeroTimestamp(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun millisToMinutes(timeMillis: Long): Long {
        val timePatten = "yyyy-MM-dd HH:mm"
        val dateFormat: DateFormat = SimpleDateFormat(timePatten)
        // Formats the time with a minute pattern and parses it back, so 12:34:56.789 comes back as
        // 12:34:00.000 on the same day.
        val minuteString = TimeUtils.getString(timeMillis, dateFormat, 0, TimeConstants.MSEC)
        return TimeUtils.getMillis(minuteString, dateFormat, 0, TimeConstants.MSEC)
    }


    /***
     * 作用是把任意小时数转成毫秒数
     * @param hour 小时数
     */
    fun hourConvertToMillis(hour:Int = 1):Int = 60*60*1000 * hour

}
