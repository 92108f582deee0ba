/*
 * Unless Util.isBirdHx is true or the net is not a boxing net, sends an explicit broadcast to the
 * AppRunningReceiver of the com.welnonia.flowcontrol package and then calls
 * FlowControlAppRunningReceiver.checkRunning. It returns nothing.
 */
package com.welnonia.main.ui.helper

import android.content.ComponentName
import android.content.Intent

import com.welnonia.main.app.App
import com.welnonia.main.receiver.FlowControlAppRunningReceiver
import com.welnonia.main.utils.Util
import com.lib.core.base.BaseApp

object FlowControlAppUtil {

    fun isRunning() {
        if (Util.isBirdHx()) return

        if (!App.isBoxingTongNet()) return

        val intent = Intent()
        // An explicit component means only that receiver in that package gets the intent.
        intent.component = ComponentName(
                "com.welnonia.flowcontrol",
                "com.welnonia.flowcontrol.receiver.AppRunningReceiver"
        )
        BaseApp.getInstance().sendBroadcast(intent)

        FlowControlAppRunningReceiver.checkRunning()
    }
}
