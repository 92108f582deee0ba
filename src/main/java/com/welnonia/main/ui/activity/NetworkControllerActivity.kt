/*
 * Base screen for viewing or changing the crew internet switch. onCreate fills the title and
 * description from the subclass and tints the switch by role. It also shows loading and registers
 * a network listener. A UDPNetConfigChangeEvent hides the wait dialog and passes its cmd to
 * setupSwitch. setupSwitch sets the checked state, then hands off to the subclass overload for
 * text and behaviour. Subclasses ask for the current state through getTC. The listener must be
 * removed in onDestroy.
 */
package com.welnonia.main.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnonia.main.R
import com.welnonia.main.event.UDPNetConfigChangeEvent
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.main.udp.UdpManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lib.core.event.BaseBusEvent

import me.jessyan.autosize.internal.CancelAdapt

abstract class NetworkControllerActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(),
    CancelAdapt {


    override fun useEventBus(): Boolean = true

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_controller)
        val tvContentTitle = findViewById<TextView>(R.id.tv_content_title)
        tvContentTitle.text = getContentTitle()

        val tvDes = findViewById<TextView>(R.id.tv_des)
        tvDes.text = getDes()

        // The resource is read as a ColorStateList, so the text colour can change with the view's
        // states, such as checked, without further code.
        val colorRes = if (isShipMater()) R.color.select_network_controller_shipmaster else R.color.select_network_controller_seaman
        findViewById<CheckedTextView>(R.id.tv_switch).setTextColor(
            ContextCompat.getColorStateList(this, colorRes)
        )

        // Loading is shown before any switch state is known.
        showLoading()
        // Registered once per creation and paired with the unregister in onDestroy; without that
        // pairing the listener would keep calling finishActivity on a destroyed screen.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
    }

    /**
     * Replaces the text first set from getDes, so subclasses can change the description once the
     * switch state arrives.
     */
    protected fun setDes(des : String){
        val tvDes = findViewById<TextView>(R.id.tv_des)
        tvDes.text = des
    }

    abstract fun getContentTitle() : CharSequence?

    abstract fun getDes() : CharSequence?

    abstract fun isShipMater () : Boolean

    fun finishActivity() {
        ActivityUtils.finishActivity(this)
    }

    // Any change of the network state closes this screen
    private val networkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            finishActivity()
        }

        override fun onDisconnected() {
            finishActivity()
        }

    }

    /**
     * Returns nothing. The screen changes only when a later bus event carries the state.
     */
    fun getTC() {
        UdpManager.getInstance().getTC()
    }

    override fun createPresenter(): DefaultPresenter = DefaultPresenter(this)

    override fun onBusEvent(event: BaseBusEvent) {
        if (event is UDPNetConfigChangeEvent) {
            waitDialogHide()
            val cmd = event.cmd
            // The checked state is set first, so the switch color follows the new state.
            setupSwitch(cmd)
        }
    }

    /**
     * Only the exact string "1" checks the switch; "3", an empty string or any other value leaves
     * it unchecked.
     */
    fun setupSwitch(cmd: String) {
        findViewById<CheckedTextView>(R.id.tv_switch).isChecked = cmd == "1"
        setupSwitch(findViewById(R.id.tv_switch), cmd)

    }

    abstract fun setupSwitch(tvSwitch: CheckedTextView, cmd: String)


    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
    }

    companion object {

        /**
         * No flags or extras are added. clazz should be a concrete subclass, because this class is
         * abstract and cannot be started itself.
         */
        fun launcher(context: Context, clazz: Class<*>) {
            context.startActivity(Intent(context, clazz))
        }
    }
}
