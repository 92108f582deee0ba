/*
 * Sends push and command messages as broadcasts limited to this app's own package. Push messages
 * are parsed from JSON and reset to a not-yet-notified state. They are then checked against the
 * message cache and saved there before sending, so each message id is broadcast at most once.
 * Command messages are sent unchanged. MessageHandle reads the same two extras on the receiving
 * side.
 */
package com.welnonia.lib.push.inner

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.welnonia.lib.push.CommandMessage
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.PushMessageReceiver
import com.welnonia.lib.push.db.CacheMessageDatabase
import com.welnonia.lib.push.utils.Log

/**
 * 把收到的消息以广播发给本应用的 [PushMessageReceiver]，由 [MessageHandle] 分发
 */
object PushMessageHelper {
    const val EXTRA_MESSAGE_TYPE = "message_type"
    const val EXTRA_MESSAGE = "extra_message"
    const val MESSAGE_TYPE_PUSH = 1
    const val MESSAGE_TYPE_COMMAND = 2

    /**
     * [json] 是一条 [PushMessage]。已经收到过(缓存中有该消息id)或已过期的消息不再发送
     */
    fun sendPushMessageBroadcast(context: Context?, json: String?) {
        if (context == null || TextUtils.isEmpty(json)) return
        val message = try {
            GsonUtils.fromJson(json, PushMessage::class.java)
        } catch (e: Exception) {
            Log.i("推送：消息解析失败 ${e.message}")
            null
        } ?: return
        // 通知栏点击时才会带 notified = true，新到的消息还没有通知过
        message.isNotified = false
        // A missing expire time becomes 0 before the cache check, so handleMessage never sees
        // null.
        message.expireTime = message.expireTime ?: 0L
        // The check and the save run under one lock. Otherwise two threads holding the same
        // message id could both pass handleMessage before either saved it, and the message would
        // be broadcast twice.
        synchronized(this) {
            if (!CacheMessageDatabase.handleMessage(message)) {
                Log.i("推送：重复或过期的消息 ${message.messageId}")
                return
            }
            CacheMessageDatabase.save(message)
        }
        send(context, PushMessageReceiver.RECEIVE_MESSAGE, MESSAGE_TYPE_PUSH, message)
    }

    fun sendCommandMessageBroadcast(context: Context?, message: CommandMessage) {
        if (context == null) return
        send(context, PushMessageReceiver.RECEIVE_MESSAGE, MESSAGE_TYPE_COMMAND, message)
    }

    private fun send(context: Context, action: String, type: Int, message: Message) {
        val intent = Intent(action)
        // Limiting the intent to this package means only this app's receivers get it.
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_MESSAGE_TYPE, type)
        intent.putExtra(EXTRA_MESSAGE, message)
        context.sendBroadcast(intent)
    }
}
