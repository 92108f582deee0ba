/*
 * Hosts a full-screen H5 game page whose URL carries the user's cid, MAC address, app version,
 * current time and login phone. onCreate hides the title bar, sets the purple status bar by
 * calling onHide directly, and registers the GameNumberFinished command with CommandsManager. The
 * onShow and onHide callbacks of WebParentLayout.OnErrorVisibilityListener then switch the status
 * bar between white and purple.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welnonia.fisher.ui.fragment.GameDumbwaiterWebFragment
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.fisher.web.commannd.GameNumberFinished
import com.welnonia.lib.webview.command.CommandsManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.just.agentweb.WebParentLayout
import com.lib.core.ui.fragment.WebViewFragment

@Route(path = RouterActivityPath.WebView.WEB_GAME_DUMBWAITER)
class GameDumbwaiterWebActivity : BaseOwnnerWebActivity(), WebParentLayout.OnErrorVisibilityListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.GONE
        // Called with null so the status bar starts in the purple, hidden-state color before any
        // listener callback fires.
        onHide(null)
        CommandsManager.registerCommands(GameNumberFinished.execCommand())
    }


    override fun getWebFragment(): WebViewFragment {
        return GameDumbwaiterWebFragment.getInstance(getUrl())
    }

    override fun getUrl(): String {
        return "http://${com.lib.core.http.Url.boxHost}:5210/h5/game/index4.html?cid=${UserCacheUtils.getCid()}&mac=${DeviceUtils.getMacAddress()}&version=${AppUtils.getAppVersionName()}&time=${System.currentTimeMillis()}&phone=${UserCacheUtils.getLoginMobile()}"
    }


    override fun onShow(view: View?) {
        changeStatusBarColor(Color.WHITE)
    }

    override fun onHide(view: View?) {
        changeStatusBarColor(Color.parseColor("#6819E5"))

    }
}
