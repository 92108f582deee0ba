/*
 * Receives JPush callbacks and turns two of them into app broadcasts through PushMessageHelper. A
 * registration becomes a "register" CommandMessage tagged with the JPush channel id. A custom
 * message has its extras JSON parsed as a string-to-string map, and that map's "extra" entry is
 * forwarded as a push message. Connection and command-result callbacks do nothing.
 */
package com.welnonia.lib.push.service.receivers

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.welnonia.lib.push.CommandMessage
import com.welnonia.lib.push.PushChannel
import com.welnonia.lib.push.inner.PushMessageHelper
import com.welnonia.lib.push.inner.SocketManager
import com.blankj.utilcode.util.GsonUtils

class JPushReceiver : JPushMessageReceiver() {

    override fun onConnected(context: Context?, isConnected: Boolean) {

    }

    override fun onRegister(context: Context, registrationId: String) {
        val message = CommandMessage(
            "register",
            0,
            "",
            channelId = PushChannel.JPUSH.channelId
        )
        PushMessageHelper.sendCommandMessageBroadcast(SocketManager.context, message)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        val extras = customMessage.extra
        Log.e("debug", "【JPushReceiver】:${GsonUtils.toJson(customMessage)}")
        // Messages without extras end here, so nothing is broadcast for them.
        if (TextUtils.isEmpty(extras)) {
            return
        }
        try {
            // Malformed extras throw from the parse and are only printed below; a missing "extra"
            // key passes null to the helper.
            val extra = GsonUtils.fromJson<Map<String, String>>(
                extras,
                GsonUtils.getMapType(String::class.java, String::class.java)
            )
            PushMessageHelper.sendPushMessageBroadcast(context, extra["extra"])
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {

    }

}
