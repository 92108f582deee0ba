package com.welnonia.main.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import com.welnonia.main.R

object ServiceHelper {

    private const val CHANNEL_ID = "bxt_service"

    /**
     * Puts a started service in the foreground with a quiet ongoing notification, so that a
     * service started with startForegroundService (O and later) is not stopped by the system.
     */
    fun startForeground(service: Service, id: Int) {
        val label = service.applicationInfo.loadLabel(service.packageManager)
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists changes nothing, so this is safe on every start.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(service, CHANNEL_ID)
        } else {
            Notification.Builder(service)
        }
        val notification = builder
            .setContentTitle(label)
            .setSmallIcon(R.drawable.logo_small)
            .setOngoing(true)
            .build()
        service.startForeground(id, notification)
    }
}
