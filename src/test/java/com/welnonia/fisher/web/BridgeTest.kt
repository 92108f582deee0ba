/*
 * Drives the web bridge the way page script does. get returns an answer synchronously, and post
 * runs a command and then lets the main thread settle. The first test checks answers about the
 * user and the app. The second checks commands that change the screen, call page callbacks through
 * evaluated JavaScript, or start another activity.
 */
package com.welnonia.fisher.web

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.EncryptUtils
import com.welnonia.fisher.ui.activity.ExchangeMallActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.web.WebScreens.get
import com.welnonia.fisher.web.WebScreens.loadedUrl
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.web.WebScreens.login
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.web.WebScreens.post
import com.welnonia.fisher.account.Steps.texts
import com.welnonia.fisher.web.WebScreens.webView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The commands every web screen registers, reached the way the page's calls reach the bridge. */
@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    @Before
    fun start() {
        // Starts the backing servers and binds utilcode to this run's application before each
        // test.
        WebScreens.host()
    }

    @Test
    fun answersTheUserAndTheApp() {
        val phone = login()
        RemoteWebActivity.launch("http://h5.app.example/a.html")
        val web = webView(launch(nextStarted()!!))
        // getUserInfo answers with a JSON string, parsed here to read single fields.
        val user = JSONObject(get(web, """{"command":"getUserInfo"}"""))
        assertEquals(phone, user.getString("phone"))
        // The bridge reports the password that login used as a lowercased MD5 hex digest, not as
        // plain text.
        assertEquals(EncryptUtils.encryptMD5ToString("pw123456").lowercase(), user.getString("h5HstPassword"))
        assertEquals(phone, get(web, """{"command":"getMobile"}"""))
        assertEquals("""{"versionCode":20220809,"versionName":"3.5.3"}""", get(web, """{"command":"getAppVersion"}"""))
        // An unknown command still answers with a string rather than throwing.
        assertEquals("", get(web, """{"command":"noSuchCommand"}"""))
    }

    @Test
    fun commandsActOnTheScreenAndCallThePageBack() {
        login()
        RemoteWebActivity.launch("http://h5.app.example/a.html")
        val activity = launch(nextStarted()!!)
        val web = webView(activity)
        post(web, """{"command":"setTitle","data":{"title":"渔获商城"}}""")
        assertTrue(texts(activity.window.decorView).contains("渔获商城"))
        // Each dialog button is paired with fragments that must all appear in the script sent back
        // to the page. The positive button calls the success callback with the tapped button's
        // title, and the negative one reports the cancel text under "fail".
        for ((button, answer) in mapOf(DialogInterface.BUTTON_POSITIVE to listOf("window[\"onOk\"]", "f({\"title\":\"好\"})"),
                DialogInterface.BUTTON_NEGATIVE to listOf("window[\"onErr\"]", "\"fail\":\"取消\""))) {
            // The dialog is posted again on each pass, so the clicked button always belongs to a
            // fresh dialog.
            post(web, """{"command":"showDialog","data":{"content":"确定?","buttons":[{"title":"好"},{"title":"不"}]},"success":"onOk","fail":"onErr"}""")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            Steps.settle()
            // Only the most recent evaluated script is kept, so the check sees the callback for
            // this pass.
            val js = shadowOf(web).lastEvaluatedJavascript
            assertTrue(js, answer.all { js.contains(it) })
        }
        // goExchangeMallPage starts ExchangeMallActivity, which must load the URL given in the
        // command's data.
        post(web, """{"command":"goExchangeMallPage","data":{"url":"http://h5.app.example/mall.html"}}""")
        val mall = nextStarted()!!
        assertEquals(ExchangeMallActivity::class.java.name, mall.component!!.className)
        assertEquals("http://h5.app.example/mall.html", loadedUrl(launch(mall)))
    }
}
