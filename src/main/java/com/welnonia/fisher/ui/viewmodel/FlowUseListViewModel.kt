/*
 * Opts this view model into network monitoring and forwards each annotated network-type callback
 * to setNetworkChange.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.base.BaseViewModel

class FlowUseListViewModel : BaseViewModel() {

    override fun useMonitorChange(): Boolean {
        return true
    }

    //监听
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        this.setNetworkChange(networkType)
    }
}
