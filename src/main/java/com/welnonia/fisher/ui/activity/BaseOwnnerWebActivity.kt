/*
 * Hosts a web page in a screen whose URL comes from the EXTRA_URL intent extra and is passed
 * through userInfo() before the web fragment is built from it. onCreate registers the web
 * commands, hides the title bar's bottom line and, only when a subclass opts in through
 * isRegisterNetworkChange, subscribes to network changes, which are forwarded to the page as
 * refreshNetworkType calls. Status bar colouring inserts a coloured view at the top of the content
 * layout once and recolours that same view afterwards.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welnonia.fisher.R
import com.welnonia.fisher.ext.userInfo
import com.welnonia.fisher.ui.fragment.BaseOwnnerWebFragment
import com.welnonia.fisher.web.commannd.BasicCommands
import com.welnonia.fisher.web.commannd.WebManager
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseWebActivity
import com.lib.core.ui.fragment.WebViewFragment
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils

abstract class BaseOwnnerWebActivity : BaseWebActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         WebManager.registerCommands()
        // The subscription here and the unsubscription in onDestroy both ask
        // isRegisterNetworkChange, so an override must return the same value at both times or the
        // two calls no longer pair up.
        if (isRegisterNetworkChange()) {
            NetworkManager.getInstance().register(this)
        }
        titleBar.bottomLine.visibility = View.GONE
     }

    override fun getUrl(): String {
        val url = intent.getStringExtra(EXTRA_URL)
        // A missing extra gives null, which orEmpty turns into an empty string before userInfo()
        // is applied.
        return url.orEmpty().userInfo()
    }

    override fun getWebFragment(): WebViewFragment =
        BaseOwnnerWebFragment.getInstance<BaseOwnnerWebFragment>(getUrl())

    fun addStatusBar(color: Int) {
        // Requires the parent of id_web_container to be a LinearLayout; otherwise the cast throws.
        val contentLinearLayout = findViewById<FrameLayout>(R.id.id_web_container).parent as LinearLayout
        val statusBarView = View(this)
        statusBarView.id = R.id.status_bar
        statusBarView.setBackgroundColor(color)
        // Full width, and as tall as the system status bar reported by BarUtils.
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        //第一个位置
        contentLinearLayout.addView(statusBarView, 0, params)
    }

    fun changeStatusBarColor(color: Int) {
        // The lookup returns null until addStatusBar has run once, so the first call inserts the
        // view and later calls only recolour it instead of stacking new views.
        val view = findViewById<View>(R.id.status_bar)
        if (view == null) {
            addStatusBar(color)
        } else {
            view.setBackgroundColor(color)
        }
    }

    fun showError(){
        setLightMode()
    }

    fun setLightMode(){
        StatusBarUtils.transparentStatusBar(window)
        StatusBarUtils.setLightMode(window)
    }

    open fun quickCallJs(methodName: String, vararg params: String) {
        // If getAgentWeb() or its JS entrance is null, the call is silently dropped.
        getAgentWeb()?.jsAccessEntrace?.quickCallJs(methodName, *params)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterNetworkChange()) {
            NetworkManager.getInstance().unregister(this)
        }
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        // The network type is turned into a string by BasicCommands and passed as the single
        // argument of the page's refreshNetworkType function.
        quickCallJs("refreshNetworkType", BasicCommands.getNetworkTypeStr(networkType))
    }

    /**
     * Defaults to false, so the base screen does not listen for network changes.
     */
    open fun isRegisterNetworkChange() : Boolean{
        return false
    }

    companion object{
        const val EXTRA_URL = "EXTRA_URL"
    }
}
