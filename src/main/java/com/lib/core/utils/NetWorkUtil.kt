package com.lib.core.utils

import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils

object NetWorkUtil {
    /**
     * Opens the system Wi-Fi settings screen.
     */
    @JvmStatic
    fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityUtils.startActivity(intent)
    }
}
