/*
 * checkRunning clears isRunning and, unless a broadcast reaching onReceive sets it back within
 * 2000 ms, calls Util.openApp with a fixed URI.
 */
package com.welnonia.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.welnonia.main.utils.Util

class FlowControlAppRunningReceiver : BroadcastReceiver() {

    companion object {
        fun checkRunning() {
            isRunning = false
            // The no-argument Handler uses the calling thread's Looper, so checkRunning needs a
            // thread that has one.
            Handler().postDelayed(
                    {
                        if (!isRunning) {
                            Util.openApp("boxingtong://com.welnonia.flowcontrol")

                        }
                    }, 2000)
        }

        var isRunning = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        isRunning = true
    }
}
