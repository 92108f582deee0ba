/*
 * After the device boots, it starts process keep-alive and registers itself with NetworkManager.
 * It then relays the first network state change as an app broadcast and stops listening.
 */
package com.welnonia.fisher.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.process.keep.ProcessKeepManager

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The action is compared ignoring case; other actions do nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.action, true)) {
            ProcessKeepManager.startKeep(context)
            NetworkManager.getInstance().register(this)
        }
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        BroadcastUtils.sendNetChangeBroadcast()
        NetworkManager.getInstance().unregister(this)
    }
}
