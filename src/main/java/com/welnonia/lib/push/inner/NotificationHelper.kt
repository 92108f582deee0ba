/*
 * Posts a system notification for an arrived push message. Settings come from
 * PushClient.pushConfig, with app-derived defaults wherever a setting is empty or unset. The
 * channel, icons and text style are resolved first. NotificationUtils then shows the notification
 * under message.notifyId, so a later message with the same notifyId replaces the earlier one.
 * Tapping the notification sends the RECEIVE_MESSAGE broadcast, carrying the message, to this app
 * only.
 */
package com.welnonia.lib.push.inner

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.PushMessageReceiver
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import java.io.Serializable

internal object NotificationHelper {
    fun notify(context: Context, message: PushMessage) {
        var channelId: String? = PushClient.pushConfig.channelId
        if (TextUtils.isEmpty(channelId)) {
            // The default channel id is the package name with its dots removed, so
            // "com.example.app" becomes "comexampleapp".
            channelId = AppUtils.getAppPackageName().replace(".", "")
        }
        var channelName: CharSequence? = PushClient.pushConfig.channelName
        if (TextUtils.isEmpty(channelName)) {
            channelName = "通知"
        }
        // A configured icon id of zero or below falls back to the app icon.
        val smallIcon: Int = if (PushClient.pushConfig.smallIcon > 0) PushClient.pushConfig.smallIcon else AppUtils.getAppIconId()
        // The elvis binds to the else branch. If isShowLargeIcon is false or null there is no
        // large icon. Otherwise the configured bitmap is used, or the decoded app icon when that
        // bitmap is null.
        val largeIcon: Bitmap? = if (PushClient.pushConfig.isShowLargeIcon != true) null else PushClient.pushConfig.largeIcon
            ?: BitmapFactory.decodeResource(context.resources, AppUtils.getAppIconId())
        NotificationUtils.notify(
            message.notifyId,
            NotificationUtils.ChannelConfig(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        ) { builder: NotificationCompat.Builder ->
            builder.apply {
                setAutoCancel(true)
                setContentTitle(message.title)
                setSmallIcon(smallIcon)//小图标
                setLargeIcon(largeIcon)
                if (PushClient.pushConfig.isShowBigText) {
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(message.content)
                    )
                } else {
                    setContentText(message.content)
                }
                setTicker(message.content)
                setWhen(System.currentTimeMillis())
                val notificationIntent = Intent(PushMessageReceiver.RECEIVE_MESSAGE)
                // The caller's message is changed here, before it is serialized, so the click
                // broadcast carries isNotified = true and passThrough = 0.
                message.isNotified = true
                message.passThrough = 0
                notificationIntent.setPackage(context.packageName)
                notificationIntent.putExtra("message_type", 1)
                // The cast selects the Serializable overload of putExtra.
                notificationIntent.putExtra("extra_message", message as Serializable)

                // notifyId doubles as the request code, so each notification id gets its own
                // PendingIntent. Because of FLAG_UPDATE_CURRENT, reusing an id replaces the extras
                // of the existing PendingIntent.
                setContentIntent(
                    PendingIntent.getBroadcast(
                        context,
                        message.notifyId,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }
    }

}
