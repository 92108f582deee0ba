/*
 * Turns system connectivity callbacks into one lambda that receives the whole device's network
 * state, recomputed through NetworkUtils each time a network appears or drops.
 */
package com.welnonia.lib.network.monitor.core

import android.net.ConnectivityManager
import android.net.Network

import com.welnonia.lib.network.monitor.utils.NetworkUtils

class NetworkCallback(val callback: (state: NetworkUtils.NetworkState) -> Unit) :
    ConnectivityManager.NetworkCallback() {
    /**
     * The Network argument is not inspected; the reported state reflects the active connection at
     * callback time.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        this.callback(NetworkUtils.getNetworkState())
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        //回调中重新获取当前网络类型
        this.callback(NetworkUtils.getNetworkState())
    }

}
