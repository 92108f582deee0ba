/*
 * Walks the forgot-password and update-password screens against the local test servers. Each
 * change is checked both in the cache and by a direct login through AppRepository. Screens opened
 * by a click are fetched with Steps.launchNext.
 */
package com.welnonia.fisher.account

import android.content.Intent
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.account.Steps.type
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.ForgotPwdActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.SettingActivity
import com.welnonia.fisher.ui.activity.UpdatePwdActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password by SMS from the login screen; update password from settings. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
    }

    /**
     * True when the repository login completes without throwing.
     */
    private fun canLogIn(phone: String, pwd: String) =
        runCatching { runBlocking { AppRepository.login(phone, pwd, true) } }.isSuccess

    @Test
    fun forgotPasswordResetsItWithTheSmsCode() {
        val phone = Steps.loggedIn()
        // Logged out, so the login screen is reached with an account that exists.
        UserCacheUtils.logout()
        val login = Steps.launch(LoginActivity::class.java, Intent())
        Steps.started()
        click(login, R.id.txt_forgot_pwd)
        val forgot = Steps.launchNext()
        assertTrue(forgot is ForgotPwdActivity)

        type(forgot, R.id.edt_tel, phone)
        click(forgot, R.id.txt_send_captcha)
        // The SMS code is read from the test business server once it has recorded one for this
        // phone.
        Steps.waitFor { servers.Servers.business.smsCode(phone) != null }
        val code = servers.Servers.business.smsCode(phone)!!
        type(forgot, R.id.edt_password, "newpass1")
        // A wrong code comes first, and the new password must not work yet.
        type(forgot, R.id.edt_captcha, "123")
        click(forgot, R.id.txt_ok)
        assertFalse(canLogIn(phone, "newpass1"))

        type(forgot, R.id.edt_captcha, code)
        click(forgot, R.id.txt_ok)
        assertEquals("密码修改成功", Steps.toast("密码修改成功"))
        assertTrue(canLogIn(phone, "newpass1"))
        // The reset also updates the cached password.
        assertEquals("newpass1", UserCacheUtils.getPassword())
    }

    @Test
    fun updatePasswordForcesANewLogin() {
        val phone = Steps.loggedIn(pwd = "pass1234")
        val setting = Steps.launch(SettingActivity::class.java)
        Steps.started()
        click(setting, R.id.txt_reset_pwd)
        val update = Steps.launchNext()
        assertTrue(update is UpdatePwdActivity)
        assertEquals("确定", update.findViewById<TextView>(R.id.txt_update)!!.text.toString())

        type(update, R.id.edt_old_pwd, "pass1234")
        type(update, R.id.edt_new_pwd, "newpass1")
        // A confirmation that differs from the new password is refused, and the session stays.
        type(update, R.id.edt_again_pwd, "newpass2")
        click(update, R.id.txt_update)
        assertTrue(UserCacheUtils.isLogin())

        type(update, R.id.edt_again_pwd, "newpass1")
        click(update, R.id.txt_update)
        // Matching entries change the password, log out and leave the login screen as the last
        // started screen.
        assertFalse(UserCacheUtils.isLogin())
        assertEquals(LoginActivity::class.java.name, Steps.started().last())
        // The new password then works on the server.
        assertTrue(canLogIn(phone, "newpass1"))
    }
}
