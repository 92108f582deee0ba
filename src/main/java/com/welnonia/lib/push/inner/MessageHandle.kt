/*
 * Turns a broadcast from PushMessageHelper, or a notification click, back into one receiver
 * callback. The type extra chooses between push and command handling. Inside each branch the
 * message's own fields pick the callback. An intent with no message, a wrong payload class or an
 * unknown type triggers no callback.
 */
package com.welnonia.lib.push.inner

import android.content.Context
import android.content.Intent
import com.welnonia.lib.push.CommandMessage
import com.welnonia.lib.push.PushChannel
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.PushMessageReceiver

/**
 * 把 [PushMessageHelper] 和通知栏点击发出的广播分发到 [PushMessageReceiver] 的回调
 */
object MessageHandle {

    fun onHandleIntent(context: Context, intent: Intent, receiver: PushMessageReceiver, channel: PushChannel) {
        // A missing type extra reads as 0, which matches neither branch, so such an intent is
        // dropped too.
        val message = intent.getSerializableExtra(PushMessageHelper.EXTRA_MESSAGE) ?: return
        when (intent.getIntExtra(PushMessageHelper.EXTRA_MESSAGE_TYPE, 0)) {
            PushMessageHelper.MESSAGE_TYPE_PUSH -> {
                val pushMessage = message as? PushMessage ?: return
                when {
                    // NotificationHelper 给点击的广播设置了 notified = true
                    pushMessage.isNotified -> receiver.onNotificationMessageClicked(context, pushMessage)
                    // This check runs only after the click check, so a clicked message never
                    // reaches it. A message with passThrough of 1 goes to the arrived callback,
                    // and any other value goes to the pass-through callback.
                    pushMessage.passThrough == 1 -> receiver.onNotificationMessageArrived(context, pushMessage)
                    else -> receiver.onReceivePassThroughMessage(context, pushMessage)
                }
            }
            PushMessageHelper.MESSAGE_TYPE_COMMAND -> {
                val commandMessage = message as? CommandMessage ?: return
                // The channel is filled in before dispatch, so callbacks always see a channel id.
                if (commandMessage.channelId == null) {
                    commandMessage.channelId = channel.channelId
                }
                // A register command sent with the ERROR action still goes to onCommandResult, not
                // to the register callback.
                if (intent.action != PushMessageReceiver.ERROR && commandMessage.command == PushClient.COMMAND_REGISTER) {
                    receiver.onReceiveRegisterResult(context, commandMessage)
                } else {
                    receiver.onCommandResult(context, commandMessage)
                }
            }
        }
    }
}
