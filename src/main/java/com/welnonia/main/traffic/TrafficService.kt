/*
 * A service with no behaviour of its own beyond default creation; it refuses binding by returning
 * null.
 */
package com.welnonia.main.traffic

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TrafficService: Service() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
