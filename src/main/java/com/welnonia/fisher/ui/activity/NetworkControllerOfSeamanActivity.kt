/*
 * Displays whether the crew member may go online, using a switch, a label and a description. The
 * state comes from the view model's getTC callback on create and on each relaunch, and later from
 * NetworkControlChangeEvent bus events. Both paths end in setupSwitch. The activity registers with
 * NetworkManager in onCreate and unregisters in onDestroy, so its annotated network callback is
 * delivered only while the activity exists.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySeamanNetworkControlBinding
import com.welnonia.fisher.enums.NetControlState
import com.welnonia.fisher.event.NetworkControlChangeEvent
import com.welnonia.fisher.ui.viewmodel.SeamanNetworkControllerViewModel
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent

/**
 * 船员联网展示界面
 *
 */
@Route(path = RouterActivityPath.NetworkController.SEAMAN)
class NetworkControllerOfSeamanActivity : BaseToolbarActivity<ActivitySeamanNetworkControlBinding, SeamanNetworkControllerViewModel>() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(
                Intent(App.instance, NetworkControllerOfSeamanActivity::class.java).apply {
                    // CLEAR_TOP reuses an instance already in the task by removing the activities
                    // above it, such as the notice dialog screen, instead of stacking a second
                    // copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
    }

    override fun getViewModelClass(): Class<SeamanNetworkControllerViewModel> = SeamanNetworkControllerViewModel::class.java

    override fun getVariableId(): Int? = 21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seaman_network_control)
        NetworkManager.getInstance().register(this)
        title = "网络状态"
        dataBinding.tvContentTitle.text = "联网状态"
        viewModel.getTC(::setupSwitch)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The state is fetched again because a relaunch through CLEAR_TOP may arrive here instead
        // of in onCreate.
        viewModel.getTC(::setupSwitch)
    }

    /**
     * This flag is never reset, so once the first callback has set it, every later network
     * callback finishes the activity.
     */
    private var isHandleNetChange = false

    // The first network callback is ignored; any later change closes the screen
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        if (!isHandleNetChange) {
            isHandleNetChange = true
        } else {
            finish()
        }
    }

    fun setupSwitch(cmd: NetControlState?) {
        // A null state counts as closed. For example, if getTC passes null, the switch shows off,
        // with the 关闭 label and the closed description.
        dataBinding.tvSwitch.isChecked = cmd == NetControlState.OPEN
        dataBinding.tvSwitch.text = if (cmd == NetControlState.OPEN) "开启" else "关闭"
        val stateDes = if (cmd == NetControlState.OPEN) {
            "此状态由船长控制，处于开启状态，表示您可以连接到互联网。"
        } else {
            "此状态由船长控制，处于关闭状态，表示您的网络被船长关闭，如需上网，需联系船长。"
        }
        dataBinding.tvDes.text = stateDes
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is NetworkControlChangeEvent) {
            // Bus updates reuse setupSwitch, so the view matches what the getTC path would show.
            setupSwitch(
                if (event.isCanOnline) NetControlState.OPEN else NetControlState.CLOSE
            )
        }
    }
}
