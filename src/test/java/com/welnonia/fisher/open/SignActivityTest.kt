/*
 * Robolectric tests of another app asking to log in with this app's account. setUp registers the
 * caller's app id on the server with the MD5 of `cert`, so a caller installed with `cert` matches
 * that hash and one installed with other bytes does not. startedByCaller builds the intent the
 * caller would send to SignActivity, and authorise waits for the account panel, clicks authorise
 * and returns the intent sent back. Each test installs the caller (or not), sets the login state,
 * and only then starts an activity, since SignActivity reads both when it opens.
 */
package com.welnonia.fisher.open

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.SignLoginActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.OpenRoutes
import servers.Servers

/** Another app asks to log in with this app's account (SignActivity, SignLoginActivity). */
@RunWith(RobolectricTestRunner::class)
class SignActivityTest {
    /**
     * The entry activity is the class the answer intent must target; it has to be passed to
     * OpenApps.install so the package manager knows it.
     */
    private val caller = "com.example.angler"
    private val entry = "$caller.bxtapi.BXTEntryActivity"
    private val cert = "angler release certificate".toByteArray()

    @Before
    fun setUp() {
        Servers.startAll()
        OpenRoutes.registerApp("bxt_angler", caller, OpenApps.md5(cert))
        Device.networkUp(false)
        Steps.settle()
    }

    private fun startedByCaller(): SignActivity {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), SignActivity::class.java.name)
            .putExtra("sdkVersion", 1).putExtra("appPackage", caller)
            .putExtra("appId", "bxt_angler").putExtra("state", "s-42")
        // The extras name the caller and its app id; "s-42" is an opaque state value that the
        // success test expects back unchanged in the answer.
        return Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
    }

    private fun authorise(sign: SignActivity): Intent {
        // Clicking before the panel is visible would act before SignActivity has loaded the
        // account it shows.
        Steps.waitFor { sign.findViewById<View>(R.id.ll_sign_info)!!.visibility == View.VISIBLE }
        sign.findViewById<View>(R.id.btn_auth)!!.performClick()
        var answer: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue when read, so the lambda
        // keeps it in answer while testing it for null.
        Steps.waitFor { shadowOf(sign).nextStartedActivity?.also { answer = it } != null }
        assertTrue(sign.isFinishing)
        return answer!!
    }

    @Test
    fun noUser_logsInOnSignLogin_thenTheCallerGetsAToken() {
        OpenApps.install(caller, cert, entry)
        val phone = OpenApps.newAccount("secret12")
        // With nobody logged in, SignActivity has to send the user to SignLoginActivity first.
        UserCacheUtils.logout()
        val sign = startedByCaller()
        Steps.settle()
        // Robolectric records a start for result in both queues; reading both here also empties
        // the plain queue, so authorise later sees only the answer.
        val forLogin = shadowOf(sign).nextStartedActivityForResult
        assertEquals(SignLoginActivity::class.java.name, forLogin.intent.component!!.className)
        assertEquals(forLogin.intent, shadowOf(sign).nextStartedActivity) // the same start, in the plain list too

        // SignLoginActivity is built from the same intent because Robolectric does not launch it;
        // receiveResult then hands its result back to SignActivity by hand.
        val login = Robolectric.buildActivity(SignLoginActivity::class.java, forLogin.intent).setup().get()
        login.findViewById<EditText>(R.id.edt_tel)!!.setText(phone)
        login.findViewById<EditText>(R.id.edt_password)!!.setText("secret12")
        login.findViewById<View>(R.id.txt_login)!!.performClick()
        Steps.waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(sign).receiveResult(forLogin.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)

        val answer = authorise(sign)
        assertEquals(entry, answer.component!!.className)
        // 0 marks success; the default -1 makes a missing extra fail too.
        assertEquals(0, answer.getIntExtra("_api_baseresp_errcode", -1))
        assertFalse(answer.getStringExtra("message_access_token").isNullOrEmpty())
        assertFalse(answer.getStringExtra("message_openid").isNullOrEmpty())
        assertEquals("s-42", answer.getStringExtra("state"))
    }

    @Test
    fun loggedIn_appSignedWithAnotherCertificate_isRefused() {
        // The certificate bytes differ from `cert`, so their MD5 does not match the hash
        // registered in setUp.
        OpenApps.install(caller, "someone else's certificate".toByteArray(), entry)
        val phone = OpenApps.newAccount("secret12")
        OpenApps.logIn(phone, "secret12")
        val sign = startedByCaller()
        // Already logged in, SignActivity starts no login screen.
        assertNull(shadowOf(sign).nextStartedActivityForResult)

        val answer = authorise(sign)
        assertEquals(20002, answer.getIntExtra("_api_baseresp_errcode", -1))
        assertEquals("keystore不合法", answer.getStringExtra("_api_baseresp_errstr"))
        // On refusal, no token extra is present at all, not merely an empty one.
        assertFalse(answer.hasExtra("message_access_token"))
    }

    @Test
    fun signLogin_wrongPassword_givesNoResult() {
        val phone = OpenApps.newAccount("secret12")
        // Started directly with a request code rather than through SignActivity, so no caller app
        // is needed.
        val intent = Intent(RuntimeEnvironment.getApplication(), SignLoginActivity::class.java)
            .putExtra("EXTRA_REQUEST_CODE", 1)
        val login = Robolectric.buildActivity(SignLoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.edt_tel)!!.setText(phone)
        login.findViewById<EditText>(R.id.edt_password)!!.setText("wrong123")
        login.findViewById<View>(R.id.txt_login)!!.performClick()
        Steps.settle()
        assertFalse(login.isFinishing)
        // The activity stays open and its result stays the default cancelled one.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
    }
}
