package com.lib.core.ui.fragment

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.BaseWebView
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.bean.Response
import com.welnonia.lib.webview.command.CommandsManager
import com.welnonia.lib.webview.command.PostCommand
import com.welnonia.lib.webview.command.ResultBack
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page fragment that registers one command the way the app's fragments do. */
class EchoWebViewFragment : WebViewFragment() {
    override fun registerCommands() {
        CommandsManager.registerCommands(object : PostCommand() {
            override fun name() = "echo"

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                val text = request.data?.get("text")
                resultBack.onResult(request, if (text != null) Response(Response.SUCCESS, "", mapOf("echo" to text))
                else Response(-1, "no text"))
            }
        })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewFragmentBridgeTest {

    @Test
    fun aPostedCommandAnswersThePageSuccessOrFailFunction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EchoWebViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.agentWeb!!.webCreator.webView
        val bridge = shadowOf(webView).getJavascriptInterface("webview") as BaseWebView.JsBridge

        bridge.post("""{"command":"echo","data":{"text":"hi"},"success":"onOk","fail":"onErr"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val okJs = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(okJs, okJs.contains("window[\"onOk\"]") && okJs.contains("f({\"echo\":\"hi\"})"))

        bridge.post("""{"command":"echo","data":{},"success":"onOk","fail":"onErr"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val failJs = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(failJs, failJs.contains("window[\"onErr\"]") && failJs.contains("\"fail\":\"no text\""))
    }
}
