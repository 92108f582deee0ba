/*
 * Posts one notification with a fixed title. On Android 8.0 and later it first registers a
 * high-importance channel, then builds the notification with the given text and a PendingIntent
 * that opens openIntent. Every call posts under id 1, so a new call replaces the notification
 * still shown.
 */
package com.welnonia.main.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.welnonia.main.R;

public class NotificationUtil {

    public static void show(Context context, Intent openIntent, String contentText) {
        NotificationManager notifManager = (NotificationManager) context.getSystemService(
                context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(
                context.getApplicationContext());
        // From Android 8.0 on, a notification with no channel id is not shown, so the channel is
        // created and set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel_01";                                               // The id of the channel.
            CharSequence name = "流量提醒";                                          // The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.enableLights(false);
            // Lights and vibration are switched off, so the light color and vibration pattern set
            // here have no effect.
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notifManager.createNotificationChannel(mChannel);
            builder.setChannelId(id);

        }
        builder.setContentText(contentText);
        builder.setContentTitle("波星通");
        builder.setSmallIcon(R.drawable.logo_small);
        builder.setTicker(contentText);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                openIntent, 268435456);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        notifManager.notify(1, notification);
    }
}
