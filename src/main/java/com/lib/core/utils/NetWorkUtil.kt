package com.lib.core.utils

import android.content.Intent
import android.provider.Settings
import com.lib.core.base.BaseApp

object NetWorkUtil {
    /**
     * Opens the system Wi-Fi settings from any screen, hence the new task.
     */
    fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.context.startActivity(intent)
    }
}
