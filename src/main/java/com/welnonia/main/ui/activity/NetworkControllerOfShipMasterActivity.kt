/*
 * Controlling view of the switch. It asks for the state once on creation. Each setupSwitch records
 * cmd, sets the text and icon, and sets a click listener that sends the opposite value through
 * setTC. A SetTCResultEvent hides loading and asks for the state again. The switch is therefore
 * redrawn from the reply, not from the click itself.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat

import com.welnonia.main.R
import com.welnonia.main.udp.UdpManager
import com.welnonia.main.udp.event.SetTCResultEvent
import com.lib.core.event.BaseBusEvent

class NetworkControllerOfShipMasterActivity : NetworkControllerActivity() {

    /**
     * Read by the click listener when the click happens. It stays empty until the first state
     * arrives, so a click before then sends 1.
     */
    private var currentCMDStatus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("联网控制")
        getTC()
    }

    override fun getContentTitle(): String = "允许船员上网"
    override fun getDes(): String = "此功能可限制船员上网，如果处于打开状态，则允许上网。反之，不允许上网。"
    override fun isShipMater(): Boolean = true

    override fun setupSwitch(tvSwitch: CheckedTextView, cmd: String) {
        tvSwitch.text = if (cmd == "1") "打开" else "关闭"

        currentCMDStatus = cmd
        tvSwitch.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this, if (cmd == "1") R.mipmap.ic_network_switch_on else R.mipmap.ic_network_switch_off),
            null
        )
        // Toggle: "1" (on) switches to 3 (off), otherwise to 1 (on)
        tvSwitch.setOnClickListener {
            showLoading()
            // Example: currentCMDStatus "1" sends 3; "3" or "" sends 1.
            UdpManager.getInstance().setTC(if (currentCMDStatus == "1") 3 else 1)
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is SetTCResultEvent) {
            hideLoading()
            // The result event is not applied to the switch directly. A new getTC makes the shown
            // state follow the next reply.
            UdpManager.getInstance().getTC()
        }
    }

}
