/*
 * Drives the login screen against local test servers started in setUp, typing into fields and
 * clicking buttons through Steps. It checks toasts, dialogs and the cached login state in
 * UserCacheUtils. Each test starts logged out, so every login result comes from the steps in the
 * test itself.
 */
package com.welnonia.fisher.account

import android.content.Intent
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.account.Steps.type
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MobileCaptchaActivity
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.fisher.utils.mmkv.EnvUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Log in with phone and password from the login screen; auto-login on the home tab. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        UserCacheUtils.logout()
        Device.networkUp(false)
        Steps.settle()
        Device.onThisApp()
    }

    /**
     * A fresh phone number, registered through the repository with the given password before the
     * test uses it.
     */
    private fun registered(pwd: String = "pass1234") = Steps.newPhone().also { runBlocking { AppRepository.register(it, pwd, "") } }

    private fun login(phone: String, pwd: String): LoginActivity {
        val activity = Steps.launch(LoginActivity::class.java, Intent().putExtra("EXTRA_MAIN_INDEX", 0))
        type(activity, R.id.edt_tel, phone)
        type(activity, R.id.edt_password, pwd)
        Steps.started()
        click(activity, R.id.txt_login)
        return activity
    }

    @Test
    fun badInputAndServerErrorsAreShown() {
        // Seven digits fail the local check: the button still reads 登录 and a toast asks for 11
        // digits.
        val screen = login("1390000", "pass1234")
        assertEquals("登录", screen.findViewById<TextView>(R.id.txt_login)!!.text.toString())
        assertEquals("请输入正确的11位手机号", Steps.toast())
        // An unregistered number, and then a wrong password, each come back from the server as
        // their own toast.
        login(Steps.newPhone(), "pass1234")
        assertEquals("该手机号尚未注册，请先完成注册", Steps.toast("该手机号尚未注册，请先完成注册"))
        login(registered(), "wrong99")
        assertEquals("手机号或者密码错误", Steps.toast("手机号或者密码错误"))
        assertFalse(UserCacheUtils.isLogin())
    }

    @Test
    fun loggedInElsewhereAsksThenForcesTheLogin() {
        val phone = registered()
        // The same account logs in from another phone first.
        val other = URL(EnvUtils.getUrl() + ":8001/user/login").openConnection() as HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.setRequestProperty("BIRD-DEVICEMAC", "02:00:00:00:00:99")
        other.outputStream.use { it.write("userName=$phone&force=0&password=${NewMD5Encrypt.MD5Encode("pass1234")}".toByteArray()) }
        assertTrue(other.inputStream.bufferedReader().readText().contains("\"code\":1"))

        login(phone, "pass1234")
        // The app's own login then stops at a dialog and stays logged out until 确定 is clicked.
        assertTrue(Steps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse(UserCacheUtils.isLogin())
        val dialog = ShadowDialog.getLatestDialog()
        Steps.clickText(dialog.window!!.decorView, "确定")
        // Confirming forces the login, which completes asynchronously, so the test waits for it.
        assertTrue(Steps.waitFor { UserCacheUtils.isLogin() })
    }

    @Test
    fun homeTabLogsInAgainWithTheCachedPassword() {
        // Opening the home tab with a cached login logs in again and so stores a new token.
        Steps.loggedIn()
        val token = UserCacheUtils.getUserInfo()!!.token
        Steps.launch(MainActivity::class.java, Intent())
        Steps.settle()
        assertNotEquals(token, UserCacheUtils.getUserInfo()!!.token)

        // The password was changed on another phone: the home tab asks to log in again.
        UserCacheUtils.saveSourcePwd("stale99")
        Steps.launch(MainActivity::class.java, Intent())
        Steps.settle()
        // With the cached password no longer valid, the home tab shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
