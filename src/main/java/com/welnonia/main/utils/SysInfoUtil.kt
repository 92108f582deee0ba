package com.welnonia.main.utils

import android.app.Activity

object SysInfoUtil {

    /**
     * True when the app's task already holds screens below this one (the app was running and is
     * being resumed), so the start screen can just close and show them.
     */
    fun stackResumed(activity: Activity): Boolean {
        return !activity.isTaskRoot
    }
}
