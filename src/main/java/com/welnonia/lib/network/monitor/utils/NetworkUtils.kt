/*
 * Classifies the current connection into a NetworkState using ConnectivityManager and the context
 * held by NetworkManager.instance. An Ethernet link is checked first; otherwise the active
 * network's availability and type decide the state. A missing context, system service or active
 * network all end up as NETWORK_NO.
 */
package com.welnonia.lib.network.monitor.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.welnonia.lib.network.monitor.NetworkManager

object NetworkUtils {

    enum class NetworkState {
        //蜂窝网络
        NETWORK_CELLULAR,

        //wifi网络
        NETWORK_WIFI,

        //未知网络
        NETWORK_UNKNOWN,

        //无网络
        NETWORK_NO
    }

    fun getNetworkState(): NetworkState {
        return if (isEthernet()) {
            NetworkState.NETWORK_CELLULAR
        } else {
            // A null here, whether from no context or no active network, falls through to
            // NETWORK_NO through the elvis operator.
            getActiveNetworkInfo()?.let {
                // An active but unavailable network gives NETWORK_NO; types other than Wi-Fi and
                // mobile, such as Bluetooth, give NETWORK_UNKNOWN.
                if (it.isAvailable) {
                    when (it.type) {
                        ConnectivityManager.TYPE_WIFI -> NetworkState.NETWORK_WIFI
                        ConnectivityManager.TYPE_MOBILE -> NetworkState.NETWORK_CELLULAR
                        else -> NetworkState.NETWORK_UNKNOWN
                    }
                } else {
                    NetworkState.NETWORK_NO
                }
            } ?: NetworkState.NETWORK_NO
        }
    }

    private fun getActiveNetworkInfo(): NetworkInfo? {
        // Guards the non-null assertion below and lets callers treat a missing context as no
        // network.
        if (NetworkManager.instance.context == null) {
            return null
        }
        val cm = NetworkManager.instance.context!!.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        return cm?.activeNetworkInfo
    }

    private fun isEthernet(): Boolean {
        val context = NetworkManager.instance.context
        if (context == null) {
            return false
        }
        var isEthernet = false
        val cm = NetworkManager.instance.context!!.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val state = cm?.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.state // 以太网
        // CONNECTING counts as well, so an Ethernet link that is still coming up already takes
        // priority.
        if (state != null &&
            (state === NetworkInfo.State.CONNECTED || state === NetworkInfo.State.CONNECTING)
        ) {
            isEthernet = true
        }
        return isEthernet
    }

    /**
     * Unlike getNetworkState, this ignores the Ethernet check and reads only the active network's
     * connected flag; without a context it returns false.
     */
    fun isConnected(): Boolean {
        return getActiveNetworkInfo()?.isConnected ?: false
    }
}
