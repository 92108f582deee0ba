package com.welnonia.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.welnonia.fisher.event.AppInstallEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts an AppInstallEvent when an app is installed, updated or removed, so download lists and
 * detail screens can refresh their buttons. Registered by the main screen while it lives.
 */
class AppInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REPLACED ->
                EventBus.getDefault().post(AppInstallEvent(false, packageName))
            Intent.ACTION_PACKAGE_REMOVED -> {
                // An update sends REMOVED with EXTRA_REPLACING before REPLACED: not a removal.
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    EventBus.getDefault().post(AppInstallEvent(true, packageName))
                }
            }
        }
    }

    companion object {
        private var receiver: AppInstallReceiver? = null

        fun registerReceiver(context: Context) {
            if (receiver != null) return
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            filter.addDataScheme("package")
            receiver = AppInstallReceiver()
            context.applicationContext.registerReceiver(receiver, filter)
        }

        fun unregisterReceiver(context: Context) {
            receiver?.let { context.applicationContext.unregisterReceiver(it) }
            receiver = null
        }
    }
}
