/*
 * Tracks whether the screen is on from screen broadcasts. On screen-on, it starts DataService and
 * posts a TrafficInfoUpdateEvent, at most once per 30 minutes.
 */
package com.welnonia.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.welnonia.main.event.TrafficInfoUpdateEvent
import com.welnonia.main.service.DataService
import com.welnonia.main.utils.SPUtil
import org.greenrobot.eventbus.EventBus

class PowerScreenReceiver : BroadcastReceiver() {

    companion object {
        var isScreenOn = true
        private var TAG = "PowerScreenReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_SCREEN_OFF == intent.action) {
            isScreenOn = false
            Log.i(TAG, "receive screen off")
        } else if (Intent.ACTION_SCREEN_ON == intent.action) {
            isScreenOn = true
            Log.i(TAG, "receive screen on")
            uploadAppTrafficInfo(context)
        }
    }

    private fun uploadAppTrafficInfo(context: Context) {

        val lastUploadTime = SPUtil.getInstance().getLong("key_last_traffic_info", 0)
        val now = System.currentTimeMillis()
        // 1800 * 1000 ms is 30 minutes, and 0 means never uploaded. For example, a screen-on 20
        // minutes after the last upload is skipped, while one 31 minutes after runs.
        if (lastUploadTime == 0L || now - lastUploadTime > 1800 * 1000) {
            // The time is stored before the service starts, so screen-on broadcasts inside the
            // window do nothing.
            SPUtil.getInstance().put("key_last_traffic_info", now)
            DataService.startService(context)
            // The event is posted 500 ms after startService returns, on the looper of the thread
            // running onReceive.
            Handler().postDelayed({
                EventBus.getDefault().post(TrafficInfoUpdateEvent())
            }, 500)
        }
    }
}
