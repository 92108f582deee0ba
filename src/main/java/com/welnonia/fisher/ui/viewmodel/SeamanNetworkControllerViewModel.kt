/*
 * Reads and sets a network control state through the repository after showing a loading message.
 * Each method reports the resulting state to the caller through a callback rather than LiveData.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.NetControlState
import com.lib.core.base.BaseViewModel

class SeamanNetworkControllerViewModel : BaseViewModel() {

    fun getTC(setupSwitch:(NetControlState?)->Unit) {
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            val networkState = AppRepository.getNetworkState()
            // Maps the raw repository value to the enum; the callback takes a nullable state.
            var netControlState = NetControlState.getNetControlState(networkState.value)
            setupSwitch.invoke(netControlState)
        }
    }

    fun setTC(cmd: NetControlState?,setupSwitch:(NetControlState)->Unit) {
        // A null command returns early, so no loading message is shown and the callback is never
        // invoked.
        if (cmd == null) {
            return
        }
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            AppRepository.setNetworkState(cmd)
            // The callback receives the opposite of the command sent: CLOSE yields OPEN, and any
            // other command yields CLOSE.
            var netControlState = NetControlState.CLOSE
            if (cmd == NetControlState.CLOSE) {
                netControlState = NetControlState.OPEN
            }
            setupSwitch.invoke(netControlState)
        }
    }

}
