/*
 * Covers the member centre screen: its loaded URL and the commands it answers through the bridge.
 * The second test turns the box network on, lets three seconds of main-looper time pass, and
 * checks three results. The page is told of the new network type, and certification is refused
 * with a toast instead of starting an activity.
 */
package com.welnonia.fisher.web

import android.os.Looper
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.MemberCenterActivity
import com.welnonia.fisher.web.WebScreens.get
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.web.WebScreens.loadedUrl
import com.welnonia.fisher.web.WebScreens.login
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.web.WebScreens.post
import com.welnonia.fisher.web.WebScreens.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The member centre page and its own commands. */
@RunWith(RobolectricTestRunner::class)
class MemberCenterTest {
    @Before
    fun start() {
        WebScreens.host()
    }

    @Test
    fun opensTheCentreAndAnswersItsCommands() {
        login()
        MemberCenterActivity.launch()
        val activity = launch(nextStarted()!!)
        // A regex is used because the v parameter is a run-dependent number; only its digits are
        // fixed.
        assertTrue(loadedUrl(activity), loadedUrl(activity).matches(Regex("http://h5\\.app\\.example:5210/h5/memberCenter/center\\.html\\?v=\\d+")))
        val web = webView(activity)
        // A newly registered account is not certified, so the answer is "0".
        assertEquals("0", get(web, """{"command":"isCertification"}"""))
        // The growth-upgrade answer is only checked for containing "成长值".
        assertTrue(get(web, """{"command":"rechargeBobyUpgrade"}""").contains("成长值"))
        post(web, """{"command":"goCertification"}""")
        assertEquals(CertificationActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun certificationIsRefusedOnTheShipsWifi() {
        login()
        MemberCenterActivity.launch()
        val web = webView(launch(nextStarted()!!))
        // Brings up the ship's network. Idling the main looper for three seconds lets delayed
        // network callbacks run before the type is read.
        Device.networkUp(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Steps.settle()
        // After the switch, getNetworkType answers "1", the same value pushed to the page.
        assertEquals("1", get(web, """{"command":"getNetworkType"}"""))
        // The page hears of the change.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("""["refreshNetworkType"];if(typeof f==='function'){f("1");}"""))
        post(web, """{"command":"goCertification"}""")
        // On this network goCertification shows the refusal toast, and the assertNull below
        // confirms no activity was started.
        assertEquals("请在陆地网络下进行实名认证", WebScreens.toast())
        assertNull(nextStarted())
    }
}
