/*
 * Base broadcast receiver for push messages. Every broadcast it gets is forwarded to
 * MessageHandle, together with this receiver and PushChannel.OWNER. The open methods are hooks
 * with default behavior that subclasses may override. Clicks start MessageIntentHelper, and
 * arrivals post a notification through NotificationHelper. The constants are the action names and
 * extra keys.
 */
package com.welnonia.lib.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welnonia.lib.push.inner.MessageHandle
import com.welnonia.lib.push.inner.NotificationHelper

/**
 * 类描述：信息接收器基类
 */
abstract class PushMessageReceiver : BroadcastReceiver() {

    companion object {
        /**
         * NotificationHelper uses this action for the broadcast fired when a posted notification
         * is tapped.
         */
        const val RECEIVE_MESSAGE = "com.welnonia.push.RECEIVE_MESSAGE"
        const val ERROR = "com.welnonia.push.ERROR"
        const val EXTRA_CODE = "code"
        const val EXTRA_INTENT = "intent"
        const val EXTRA_PARAMS = "params"
        const val EXTRA_SHOW_IN_MSG_CENTER = "showInMsgCenter"
    }

    override fun onReceive(context: Context, intent: Intent) {
        MessageHandle.onHandleIntent(context, intent, this, PushChannel.OWNER)
    }

    /**
     * 消息栏点击事件
     */
    open fun onNotificationMessageClicked(context: Context?, message: PushMessage?) {
        try {
            val hashMap = message?.extra
            if (hashMap.isNullOrEmpty()) return
            // A missing "code" key becomes the string "null" and fails toInt, which the catch
            // below absorbs. For example, "0" continues to MessageIntentHelper, while "1" returns
            // without starting anything.
            val code: Int = hashMap[EXTRA_CODE].toString().toInt()
            if (code != 0) return
            MessageIntentHelper.start(hashMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 消息到达
     */
    open fun onNotificationMessageArrived(context: Context, message: PushMessage) {
        // A subclass that overrides this without calling super posts no notification.
        NotificationHelper.notify(context, message)
    }

    /**
     * 透传消息到达事件
     */
    open fun onReceivePassThroughMessage(context: Context?, message: PushMessage?) {

    }

    /**
     * 命令消息的回调
     */
    open fun onCommandResult(context: Context?, message: CommandMessage?) {

    }

    /**
     * 注册结果的回调
     */
    open fun onReceiveRegisterResult(context: Context?, message: CommandMessage?) {

    }
}
