/*
 * Tells a launch screen whether it was started only to bring an existing task forward.
 */
package com.welnonia.lib.router

import android.app.Activity
import android.content.Intent

object SchemeUtil {

    /**
     * 启动页是否只是把已在运行的 App 带到前台（如点击桌面图标回到后台的任务），
     * 是的话启动页应直接关闭，不再走启动流程
     */
    fun isBroughtToFornt(activity: Activity): Boolean {
        val intent = activity.intent ?: return false
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            return true
        }
        // When the flag is absent, a launcher MAIN intent landing on an activity that is not the
        // task root still counts. This is the case where the launcher started a new copy on top of
        // a running task.
        return !activity.isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
    }
}
