/*
 * Registers through the login screen's register link. An invalid two-digit phone is refused with a
 * toast and leaves no login. Then a fresh random 139 number registers, logs the user in and moves
 * on to the phone verification screen.
 */
package com.welnonia.fisher.account

import android.content.Intent
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.account.Steps.type
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MobileCaptchaActivity
import com.welnonia.fisher.ui.activity.RegisterActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Register from the login screen, then the login that follows. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        // Clears any stored login so the isLogin checks below start logged out.
        UserCacheUtils.logout()
        Device.networkUp(false)
        Steps.settle()
    }

    @Test
    fun registerThenLogIn() {
        val login = Steps.launch(LoginActivity::class.java, Intent())
        // Drains the LoginActivity launch so launchNext returns only the screen the register click
        // starts.
        Steps.started()
        click(login, R.id.txt_register)
        val register = Steps.launchNext()
        assertTrue(register is RegisterActivity)

        type(register, R.id.edt_tel, "12")
        type(register, R.id.edt_password, "pass1234")
        click(register, R.id.txt_register)
        assertEquals("请输入正确的11位手机号", Steps.toast())
        assertFalse(UserCacheUtils.isLogin())

        val phone = Steps.newPhone()
        type(register, R.id.edt_tel, phone)
        // The phone field groups the digits 3-4-4 with spaces; for 13912345678 it shows "139 1234
        // 5678".
        assertEquals("${phone.take(3)} ${phone.substring(3, 7)} ${phone.substring(7)}", register.findViewById<android.widget.TextView>(R.id.edt_tel)!!.text.toString())
        type(register, R.id.edt_password, "pass1234")
        click(register, R.id.txt_register)
        // The register answer comes from an io thread, so this polls for up to 15 s instead of
        // asserting at once.
        assertTrue(Steps.waitFor { UserCacheUtils.isLogin() })
        assertEquals(phone, UserCacheUtils.getAccount())
        // startedSoon waits for the start that ARouter makes from its interceptor thread.
        assertEquals(MobileCaptchaActivity::class.java.name, Steps.startedSoon().last())
    }
}
