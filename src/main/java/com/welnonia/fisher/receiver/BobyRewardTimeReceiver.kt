/*
 * Counts down to a reward end time and reports the remaining days, hours and minutes through the
 * callback, or calls complete instead. It recalculates once on construction and again on each
 * broadcast it receives.
 */
package com.welnonia.fisher.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.welnonia.fisher.utils.DateUtil
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils

/**
 * 奖励倒计时，按天、时、分回调剩余时间
 */
class BobyRewardTimeReceiver(
    val endTime: Long,
    val callback: ((day: String, hour: String, minute: String) -> Unit),
    val complete: () -> Unit,
) : BroadcastReceiver() {

    init {
        getTime()
    }

    override fun onReceive(context: Context, intent: Intent) {
        getTime()
    }

    private fun getTime() {
        val timeSpan =
            TimeUtils.getTimeSpan(DateUtil.millisToMinutes(endTime),
                DateUtil.millisToMinutes(System.currentTimeMillis()), TimeConstants.MSEC)
        // Integer division splits the span: for example, 90,061,000 ms gives 1 day with 3,661,000
        // ms left, which is 1 hour and 1 minute.
        val oneDay = timeSpan / (60 * 60 * 1000 * 24)
        val oneDayLast = timeSpan % (60 * 60 * 1000 * 24)
        val hour = oneDayLast / (60 * 60 * 1000)
        val hourLast = oneDayLast % (60 * 60 * 1000)
        val minute = hourLast / (60 * 1000)
        val minuteLast = hourLast % (60 * 1000)
        // Seconds are dropped, so complete fires once less than a minute remains, even when this
        // runs from the constructor.
        if (minute == 0L && hour == 0L && oneDay == 0L) {
            complete.invoke()
            return
        }
        val day = if (oneDay != 0L) String.format("%02d", oneDay) else "0"
        val hours = if (hour != 0L) String.format("%02d", hour) else "0"
        val minutes = if (minute != 0L) String.format("%02d", minute) else "0"
        callback.invoke(day, hours, minutes)
    }
}
