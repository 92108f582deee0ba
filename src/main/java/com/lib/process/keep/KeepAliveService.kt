/*
 * A started-only service with no work of its own: every start returns START_STICKY and every bind
 * gets no binder.
 */
package com.lib.process.keep

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * 保活服务：被系统回收后由 START_STICKY 或 [ProcessKeepManager] 的闹钟重新启动
 */
class KeepAliveService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
