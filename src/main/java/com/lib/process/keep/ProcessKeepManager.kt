/*
 * Starts KeepAliveService once and sets a repeating alarm that sends a start to the same service
 * every five minutes. stopKeep cancels that alarm and stops the service. Both methods rebuild the
 * PendingIntent from the same parts, so the cancel matches the alarm that was set.
 */
package com.lib.process.keep

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock

/**
 * 进程保活：启动一个粘性服务 [KeepAliveService]，并用闹钟定时再次拉起它
 */
object ProcessKeepManager {

    /**
     * 5 × 60 × 1000 = 300,000 ms.
     */
    private const val INTERVAL = 5 * 60 * 1000L

    fun startKeep(context: Context) {
        val app = context.applicationContext
        try {
            app.startService(Intent(app, KeepAliveService::class.java))
        } catch (e: IllegalStateException) {
            // 后台不允许启动服务时，等闹钟拉起
            e.printStackTrace()
        }
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The first alarm fires one interval after now. Alarms may be batched and can wake the
        // device.
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + INTERVAL,
            INTERVAL,
            keepIntent(app)
        )
    }

    fun stopKeep(context: Context) {
        val app = context.applicationContext
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(keepIntent(app))
        app.stopService(Intent(app, KeepAliveService::class.java))
    }

    private fun keepIntent(context: Context): PendingIntent {
        // Marks the intent immutable on API 23 and above, and adds no extra flag below that.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getService(
            context,
            0,
            Intent(context, KeepAliveService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or flags
        )
    }
}
