/*
 * Listens for connectivity broadcasts and, when the active network is connected, asks
 * SocketManager to reconnect at once. registerNetworkReceiver registers at most one instance per
 * process, on the application context.
 */
package com.welnonia.lib.push.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.welnonia.lib.push.inner.SocketManager

/**
 * 网络恢复时让推送长连接立即重连
 */
class NetworkStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION != intent.action) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A broadcast reporting loss of connectivity does nothing. Reconnection after a loss is
        // left to the socket worker's own delay.
        if (manager.activeNetworkInfo?.isConnected == true) {
            SocketManager.onNetworkAvailable()
        }
    }

    companion object {
        private var receiver: NetworkStatusReceiver? = null

        @JvmStatic
        @Synchronized
        fun registerNetworkReceiver(context: Context) {
            // Later calls are ignored while a receiver is held, so the same broadcast is never
            // delivered to two receivers.
            if (receiver != null) return
            receiver = NetworkStatusReceiver().also {
                context.applicationContext.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }
}
