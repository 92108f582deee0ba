/*
 * Robolectric tests of the boot receiver and of BobyRewardTimeReceiver's countdown. Boot must
 * start KeepAliveService, schedule an alarm, and lead to one connected broadcast however often the
 * network comes up; the countdown shows a value at once, another on each time tick, and calls its
 * completion callback when the end is already past.
 */
package com.welnonia.fisher.receiver

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.lib.process.keep.KeepAliveService
import com.welnonia.fisher.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BootAndCountdownTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun bootStartsKeepAliveAndSendsOneNetworkBroadcast() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KeepAliveService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
        Device.networkUp(false)
        // Two network-up calls, each followed by 3 s of looper time, still give only one connected
        // broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Device.networkUp(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.action == "bird.intent.action.BIRD_GPS_WIFI_CONNECTED" })
    }

    @Test
    fun theRewardCountdownTicksDownAndCompletes() {
        val shown = mutableListOf<String>()
        var completed = 0
        // The current minute floored, plus (25 × 60 + 2) minutes and 1 s: 1 day, 1 hour and 2
        // minutes remain, shown as "01:01:02".
        val end = System.currentTimeMillis() / 60_000 * 60_000 + ((24 + 1) * 60 + 2) * 60_000L + 1_000
        val receiver = BobyRewardTimeReceiver(end, { d, h, m -> shown.add("$d:$h:$m") }, { completed++ })
        app.registerReceiver(receiver, IntentFilter(Intent.ACTION_TIME_TICK))
        // A value is shown already after registration, before any tick.
        assertEquals("01:01:02", shown.last())
        receiver.onReceive(app, Intent(Intent.ACTION_TIME_TICK))
        assertEquals(2, shown.size)
        // An end at the start of the current minute is already past, so completion fires without
        // any tick.
        BobyRewardTimeReceiver(System.currentTimeMillis() / 60_000 * 60_000, { _, _, _ -> }, { completed++ })
        assertEquals(1, completed)
    }
}
