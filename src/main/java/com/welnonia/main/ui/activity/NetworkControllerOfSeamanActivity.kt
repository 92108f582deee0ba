/*
 * Read-only crew view of the switch. It asks for the state on every onResume, so the screen
 * refreshes whenever it comes back to the front. The status word and description are rebuilt from
 * cmd. A NotifyTCEvent is turned into the same cmd values and sent through the base setupSwitch.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import android.widget.CheckedTextView

import com.welnonia.main.udp.event.NotifyTCEvent
import com.lib.core.event.BaseBusEvent

class NetworkControllerOfSeamanActivity : NetworkControllerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("网络状态")
    }

    override fun onResume() {
        super.onResume()
        getTC()
    }

    override fun getContentTitle(): String = "联网状态"

    override fun getDes(): String = ""


    override fun isShipMater(): Boolean = false

    override fun setupSwitch(tvSwitch: CheckedTextView, cmd: String) {
        // Any value other than "1" is shown as off.
        tvSwitch.text = if (cmd == "1") "开启" else "关闭"
        setDes(
            if (cmd == "1") "此状态由船长控制，处于开启状态，表示您可以连接到互联网。"
            else "此状态由船长控制，处于关闭状态，表示您的网络被船长关闭，如需上网，需联系船长。"
        )
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is NotifyTCEvent) {
            // Goes through the base overload so the checked state and colour change too. isAllowed
            // true becomes "1" and false becomes "3".
            setupSwitch(if (event.isAllowed) "1" else "3")
        }
    }


}
