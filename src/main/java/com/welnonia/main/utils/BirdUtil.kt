/*
 * Sends a broadcast with action bird.intent.action.BIRD_GPS_WIFI_STATUS only when ip is empty,
 * using type 0 if the network is connected and 1 if not. A non-empty ip sends nothing and is only
 * logged. The method returns at once when SystemUtil.isCMDInstalled is true, and exceptions are
 * logged rather than rethrown.
 */
package com.welnonia.main.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils

object BirdUtil {
    @SuppressLint("MissingPermission")
    fun setBirdIp(context: Context, ip: String) {
        if (SystemUtil.isCMDInstalled()) return

        try {
            var netType = 0
            if (TextUtils.isEmpty(ip)) {
                val intent = Intent("bird.intent.action.BIRD_GPS_WIFI_STATUS")
                if (NetworkUtils.isConnected()) {
                    intent.putExtra("type", 0)
                } else {
                    intent.putExtra("type", 1)
                }
                context.sendBroadcast(intent)
            } else {
                // netType only chooses the log text and is never broadcast.
                netType = 1;
            }
            LogUtil.i("Util setBirdIp：" + ip + "， send broadcast netType:" + if (netType == 1) "box wifi" else "other wifi")
        } catch (e: Exception) {
            LogUtil.e("Util setBirdIp Exception：$ip")
        }

    }
}
