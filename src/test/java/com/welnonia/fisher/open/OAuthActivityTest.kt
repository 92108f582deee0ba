/*
 * Tests another app's payment authorisation. setUp registers the calling package and its
 * certificate's MD5 on the server, installs that package with its pay entry activity, and logs in
 * a new account. openLink sends a boxingtong link through the scheme filter to the OAuth screen.
 * answer waits for the intent sent back to the caller's entry. On the box Wi-Fi a confirmed
 * request returns error code 0 and a token; on mobile data it is refused with -2 and an empty
 * token.
 */
package com.welnonia.fisher.open

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.H12SchemeFilterActivity
import com.welnonia.fisher.ui.activity.OAuthActivity
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.OpenRoutes
import servers.Servers

/** Another app's payment authorisation, opened by its boxingtong:// link (/oauth/pay). */
@RunWith(RobolectricTestRunner::class)
class OAuthActivityTest {
    private val caller = "com.example.boatpay"
    private val payEntry = "$caller.bxtapi.BXTPayActivity"
    /**
     * The same bytes are installed as the caller's signature and hashed for the server, so the two
     * MD5s match.
     */
    private val cert = "boatpay release certificate".toByteArray()

    @Before
    fun setUp() {
        Servers.startAll()
        OpenRoutes.registerApp("bxt_boatpay", caller, OpenApps.md5(cert))
        OpenApps.install(caller, cert, payEntry)
        val phone = OpenApps.newAccount("secret12")
        OpenApps.logIn(phone, "secret12")
    }

    /** Opens the link as the other app does and returns the payment screen it leads to. */
    private fun openLink(code: String): OAuthActivity {
        // The code is URL-encoded, and the state s-7 must come back unchanged in the answer.
        val link = Intent(Intent.ACTION_VIEW,
            Uri.parse("boxingtong://com.welnonia.fisher/oauth/pay?code=${Uri.encode(code)}&state=s-7"))
        val filter = Robolectric.buildActivity(H12SchemeFilterActivity::class.java, link).setup().get()
        var next: Intent? = null
        Steps.waitFor { shadowOf(filter).nextStartedActivity?.also { next = it } != null }
        assertEquals(OAuthActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(OAuthActivity::class.java, next).setup().get()
    }

    private fun answer(activity: Activity): Intent {
        var answer: Intent? = null
        Steps.waitFor {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.also { answer = it } != null
        }
        assertEquals(payEntry, answer!!.component!!.className)
        assertEquals("s-7", answer!!.getStringExtra("state"))
        return answer!!
    }

    @Test
    fun onTheBoxNetwork_userConfirms_callerGetsAToken() {
        Device.networkUp(true)
        // Waits until the app's network monitor has classed the Wi-Fi as the box network before
        // the link is opened.
        Steps.waitFor { NetworkManager.instance.networkType == NetworkType.NETWORK_BXT_WIFI }
        val oauth = openLink(OpenRoutes.issueCode(caller))
        val greeting = oauth.findViewById<TextView>(R.id.tv_user_info)!!
        // Waits for the user info to load before the buttons are checked and pressed.
        Steps.waitFor { greeting.text.isNotEmpty() }
        assertEquals("取消授权", oauth.findViewById<TextView>(R.id.tv_cancel)!!.text.toString())
        assertEquals("确认授权", oauth.findViewById<TextView>(R.id.tv_ok)!!.text.toString())
        oauth.findViewById<TextView>(R.id.tv_ok)!!.performClick()

        val answer = answer(oauth)
        assertEquals(0, answer.getIntExtra("errorCode", -1))
        assertFalse(answer.getStringExtra("token").isNullOrEmpty())
    }

    @Test
    fun offTheBoxNetwork_isRefused() {
        Device.networkUp(false)
        Steps.waitFor { NetworkManager.instance.networkType == NetworkType.NETWORK_NORMAL }
        val answer = answer(openLink(OpenRoutes.issueCode(caller)))
        // -2 is the refusal code expected off the box network; the token extra is present but
        // empty.
        assertEquals(-2, answer.getIntExtra("errorCode", 0))
        assertEquals("", answer.getStringExtra("token"))
    }
}
