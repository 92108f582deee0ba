package com.welnonia.fisher.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.just.agentweb.BaseWebView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests of the web screens share: a logged-in user, the screens the app starts, the page's bridge. */
object WebScreens {

    /**
     * What a phone has before the test starts: the stand-in servers, and utilcode's Utils bound to this
     * run's application (on a phone utilcode's manifest provider does it; here a previous test's app stays).
     */
    fun host() {
        servers.Servers.startAll()
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        com.welnonia.fisher.host.Device.onThisApp()
    }

    /** Registers a new account on the business stand-in and logs in with it as LoginHelper does. */
    fun login(): String {
        val phone = "139" + (10_000_000 + (Math.random() * 89_999_999).toInt())
        runBlocking {
            AppRepository.register(phone, "pw123456", "")
            val user = AppRepository.login(phone, "pw123456", false)
            UserCacheUtils.login(phone, "pw123456", user.token ?: "", user)
        }
        return phone
    }

    /** The text of the latest toast: utilcode's ToastUtils shows it in a view of its own. */
    fun toast(): String? {
        Steps.settle(2)
        return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { Steps.texts(it).firstOrNull() }
    }

    /** The URL the screen's web view loaded. */
    fun loadedUrl(activity: Activity): String = shadowOf(webView(activity)).lastLoadedUrl

    fun webView(activity: Activity): BaseWebView = find(activity.window.decorView)!!

    private fun find(view: View): BaseWebView? {
        if (view is BaseWebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The page's window.webview object (BaseWebView's bridge). */
    fun bridge(webView: BaseWebView): BaseWebView.JsBridge =
        shadowOf(webView).getJavascriptInterface("webview") as BaseWebView.JsBridge

    /** The page calls webview.get(json): the command's answer comes back at once. */
    fun get(webView: BaseWebView, json: String): String = bridge(webView).get(json)

    /** The page calls webview.post(json): the command runs on the main thread. */
    fun post(webView: BaseWebView, json: String) {
        bridge(webView).post(json)
        Steps.settle()
    }
}
