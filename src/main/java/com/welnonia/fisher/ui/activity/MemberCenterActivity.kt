/*
 * Hosts the member center H5 page in the shared web activity. On creation it registers six member
 * center commands with CommandsManager, so the page can call them by name. It then restyles the
 * title bar and hides the bottom area. It supplies a MemberCenterWebFragment that loads the URL
 * built by EnvUtils. When an UpdateUserInfoEvent arrives on the bus, it pushes the cached user
 * info into the page as JSON.
 */
package com.welnonia.fisher.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.welnonia.fisher.event.UpdateUserInfoEvent
import com.welnonia.fisher.ui.fragment.MemberCenterWebFragment
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.fisher.web.commannd.MemberCenterCommands.checkMipmapExistsByName
import com.welnonia.fisher.web.commannd.MemberCenterCommands.goCertification
import com.welnonia.fisher.web.commannd.MemberCenterCommands.goUsableBoByListPage
import com.welnonia.fisher.web.commannd.MemberCenterCommands.isCertification
import com.welnonia.fisher.web.commannd.MemberCenterCommands.rechargeBobyUpgrade
import com.welnonia.fisher.web.commannd.MemberCenterCommands.relegationStrategy
import com.welnonia.lib.webview.command.CommandsManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.event.BaseBusEvent
import com.lib.core.ui.fragment.WebViewFragment

/**
 * Path : com.welnonia.fisher.ui.activity
 */
class MemberCenterActivity : BaseOwnnerWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens after super.onCreate; the commands have to be registered before the
        // page calls any of them.
        CommandsManager.registerCommands(
            checkMipmapExistsByName(),
                rechargeBobyUpgrade(),
                relegationStrategy(),
                isCertification(),
                goCertification(),
                goUsableBoByListPage()
        )

        titleBar.apply {
            setBackgroundColor(Color.parseColor("#2B2A3B"))
            toggleStatusBarMode()
        }

        showBottomLin(View.GONE)
    }

    override fun getWebFragment(): WebViewFragment {
        val bundle = Bundle().apply {
            putString("EXTRA_URL", getUrl())
        }
        // The fragment is made through reflection on its no-argument constructor, and
        // setAccessible lets this work even if that constructor is not public; a fragment without
        // one throws here.
        val webFragment = MemberCenterWebFragment::class.java.getDeclaredConstructor().apply {
            isAccessible = true
        }.newInstance() as WebViewFragment
        webFragment.arguments = bundle
        return webFragment
    }

    /**
     * The %s placeholder in the template is filled inside EnvUtils.getH5Url.
     */
    override fun getUrl(): String = EnvUtils.getH5Url("http://h5.app.example:5210/h5/memberCenter/center.html?v=%s")

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is UpdateUserInfoEvent) {
            // Calls the page's refreshUserInfo JavaScript function with
            // UserCacheUtils.getUserInfo() serialized by Gson.
            quickCallJs("refreshUserInfo", GsonUtils.toJson(UserCacheUtils.getUserInfo()))
        }
    }

    override fun isRegisterNetworkChange(): Boolean = true

    companion object {
        fun launch() {
            ActivityUtils.startActivity(MemberCenterActivity::class.java)
        }
    }
}
