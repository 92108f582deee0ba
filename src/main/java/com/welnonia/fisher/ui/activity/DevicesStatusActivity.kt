/*
 * Shows the network level and the count of online devices, and keeps both current while the screen
 * is open. onCreate registers the activity with NetworkManager, which reports each change to the
 * @NetworkMonitor method onNetWorkStateChange until onDestroy unregisters it. A NETWORK_NORMAL
 * report closes the screen, NETWORK_NONE hides the level row and the count, and any other type
 * refreshes both. The count arrives through a view-model callback.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityDevicesStatusBinding
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.viewmodel.DevicesStatusViewModel
import com.welnonia.fisher.utils.WifiUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.base.BaseToolbarActivity

@Route(path = RouterActivityPath.NetworkController.DEVICES_STATUS)
class DevicesStatusActivity:BaseToolbarActivity<ActivityDevicesStatusBinding, DevicesStatusViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devices_status)
        // Paired with the unregister in onDestroy; without this registration onNetWorkStateChange
        // is not called.
        NetworkManager.getInstance().register(this)
        showBottomLin(View.GONE)
        dataBinding.stvNetworkEnv.setRightIcon(0)
        changeLevel()
        dataBinding.stvDevicesOnline.setOnClickListener {
            RouterManager.toUri("/network/shipMaster")
        }
        getNumberOfOnlineDevices()
    }

    private fun getNumberOfOnlineDevices() {
        // The value handed to the callback is written straight into the row's right-hand text.
        viewModel.getNumberOfOnlineDevices(){
            dataBinding.stvDevicesOnline.setRightString(it)
        }
    }

    private fun changeLevel() {
        dataBinding.stvNetworkEnv.visibility = if (NetworkManager.getInstance()
                .getNetworkType() == NetworkType.NETWORK_NONE
        ) View.GONE else View.VISIBLE
        // currentLevel indexes both networkText and networkTextColor, so both lists need an entry
        // for every level WifiUtils can return, and Color.parseColor throws on a malformed colour
        // string.
        val currentLevel = WifiUtils.getCurrentNetworkLevel()
        dataBinding.stvNetworkEnv.apply {
            setRightString(viewModel.networkText[currentLevel])
            setRightTextColor(Color.parseColor(viewModel.networkTextColor[currentLevel]))
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<DevicesStatusViewModel> {
        return DevicesStatusViewModel::class.java
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        Log.e("debug", "networkType:  $networkType")
        when {
            networkType == NetworkType.NETWORK_NORMAL -> {
                finish()
            }
            networkType == NetworkType.NETWORK_NONE -> {
                dataBinding.tvWifiConnect.text = "波星通WiFi   未连接"
                changeLevel()
                // While disconnected the count is left to the view model to hide instead of being
                // queried.
                viewModel.goneDevicesCount()
            }
            else -> {
                dataBinding.tvWifiConnect.text = "波星通WiFi   已连接"
                changeLevel()
                getNumberOfOnlineDevices()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().unregister(this)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        // Any reported error hides the online-devices row, whatever its tag.
        dataBinding.stvDevicesOnline.visibility = View.GONE
    }
}
