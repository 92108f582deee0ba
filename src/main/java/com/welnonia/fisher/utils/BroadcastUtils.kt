/*
 * Broadcasts network status on two fixed intent actions, each carrying an Int "type" extra. Both
 * senders return early when SystemUtil.isCMDInstalled() is true.
 */
package com.welnonia.fisher.utils

import android.content.Intent
import android.util.Log
import com.welnonia.fisher.App
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.base.BaseApp

/**
 * @description : 网络状态广播
 */
object BroadcastUtils {

    /**
     * Holds the last network type that was broadcast, for the object's lifetime, so a repeat of
     * the same type sends nothing.
     */
    private var mLastNetMode: NetworkType? = null
    fun sendNetChangeBroadcast() {
        if (SystemUtil.isCMDInstalled()) return
        // A null type returns without touching mLastNetMode.
        val currentNetType = NetworkManager.instance.getNetworkType()?: return
        if (mLastNetMode != null&&mLastNetMode==currentNetType){
            //两次网络状态改变一样，拦截，不需要处理
            return
        }
        mLastNetMode =currentNetType
        //仅仅只是发送广播就行 不做判断
        val netType = if (BaseApp.isBXTNet()) 1 else 0
        Log.e("debug", "netType:$netType")
        App.context.sendBroadcast(
            Intent("bird.intent.action.BIRD_GPS_WIFI_CONNECTED").putExtra(
                "type",
                netType
            )
        )
    }

    fun setBirdIp(cmd: Int) {
        if (SystemUtil.isCMDInstalled()) return
        //仅仅只是发送广播就行 不做判断
        val netType = if (cmd == 1) 0 else 1
        App.context.sendBroadcast(Intent("bird.intent.action.BIRD_GPS_WIFI_STATUS").putExtra("type", netType))
    }
}
