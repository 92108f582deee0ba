/*
 * Shows the recharge web page inside the AgentWeb container of the base fragment, and exposes
 * AndroidInterface to the page's JavaScript each time a web view is built. The page is torn down
 * and rebuilt on every resume after the first and on each NetChangeEvent. A successful UDP login
 * only reloads the current page. Both event types and initView decide whether the bill icon, which
 * opens RechargeBillActivity, is shown.
 */
package com.welnonia.main.ui.fragment

import android.view.View

import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.ui.activity.RechargeBillActivity
import com.welnonia.main.web.AndroidInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.AgentWebConfig
import com.lib.core.base.BaseAgentWebFragment
import com.lib.core.event.BaseBusEvent

class TabRechargeFragment : BaseAgentWebFragment() {

    /**
     * Lets only the first onResume skip reload; every later resume rebuilds the web view.
     */
    private var isFirstLoaded = true
    private var lastNetType = App.getInstance().netType

    companion object {
        fun getInstance(): TabRechargeFragment {
            return TabRechargeFragment()
        }
    }

    override fun getUrl(): String {
        return UrlConstant.getRechargeUrl()
    }

    override fun initView(view: View) {
        super.initView(view)
        setBackgroundResource(R.color.colorPrimary)
        setBillIcon(R.mipmap.ic_bill)
        imgBill?.run {
            // The icon is hidden only when isBoxingTongNet is true and isNeedSigned is false; any
            // other combination shows it.
            visibility = if (App.isBoxingTongNet() && !UdpReceive.getInstance().isNeedSigned) View.GONE else View.VISIBLE
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Registers AndroidInterface on the current agentWeb; reload repeats this because it
        // replaces that instance.
        AndroidInterface.addJavaObject(agentWeb, mActivity)
        if (AppUtils.isAppDebug()) {
            // AgentWeb debugging is switched on only in debug builds.
            AgentWebConfig.debug()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoaded) {
            isFirstLoaded = false
            return
        }
        reload()
    }

    /**
     * Destroys the current AgentWeb and builds a fresh one through initWebview, rather than
     * reloading the same WebView, so the page starts in a new view. It does nothing when agentWeb
     * is null. Child views are removed and the lifecycle is destroyed before the field is cleared,
     * and the JavaScript bridge is then added to the new instance.
     */
    fun reload() {
        agentWeb?.let {
            it.webCreator.webView.removeAllViews()
            agentWebParent.removeAllViews()
            it.webLifeCycle.onDestroy()
            agentWeb = null
            initWebview()
            AndroidInterface.addJavaObject(agentWeb, mActivity)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setTitle(title: String) {
        // The argument is ignored, so the title is always this fixed literal.
        super.setTitle("充值")
    }

    override fun isShowStatusBarTranslucent(): Boolean {
        return true
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)

        if (event is UdpLoginEvent) {
            if (event.udpLoginResultType == UdpLoginResultType.SUCCESSED) {
                // A successful login reloads the existing web view in place, unlike
                // NetChangeEvent, which rebuilds it.
                agentWeb?.let { it.webCreator.webView.reload() }
            }
            imgBill?.run {
                visibility = if (App.isBoxingTongNet() && !UdpReceive.getInstance().isNeedSigned) View.GONE else View.VISIBLE
            }
        } else if (event is NetChangeEvent) {
            reload()
            // Only NORMAL mode forces the icon visible; other modes leave its visibility as it
            // was.
            if (event.mode == NetMode.NORMAL) {
                imgBill?.run {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBillClick() {
        ActivityUtils.startActivity(RechargeBillActivity::class.java)
    }

    /**
     * Reloads the current page in place without rebuilding the web view; does nothing when
     * agentWeb is null.
     */
    fun refresh() {
        agentWeb?.let {
            it?.webCreator?.let {
                it?.webView?.let {
                    it?.reload()
                }
            }
        }
    }
}
