/*
 * Drives phone verification end to end. A logged-in account is routed to MobileCaptchaActivity, a
 * code is requested and read back from the business server, and the screen is then given a short
 * code, a wrong code and the real one. Each answer is read from the latest toast. MainActivity
 * must start only after the real code.
 */
package com.welnonia.fisher.account

import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.account.Steps.type
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MobileCaptchaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After login the phone is verified with the SMS code, then the main tab host opens. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    @Before
    fun setUp() {
        // Starts the servers this test reads back from, such as the business server that keeps the
        // SMS code it sent.
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
    }

    @Test
    fun smsCodeVerifiesThePhone() {
        val phone = Steps.loggedIn()
        // Drains the started-activity queue so that launchNext below returns the screen the router
        // call starts, not an earlier one.
        Steps.started()
        // As LoginHelper does when the user's phoneVerification is 0 (the server gives segment 1).
        RouterManager.phoneVerification(phone, 1, 0)
        val screen = Steps.launchNext()
        assertTrue(screen is MobileCaptchaActivity)

        click(screen, R.id.txt_send_captcha)
        // Null if the send click never reached the business server for this phone.
        val code = servers.Servers.business.smsCode(phone)
        assertNotNull(code)

        // A two-character code gets the same prompt to enter the code, so it is not sent as a
        // guess.
        type(screen, R.id.edt_captcha, "12")
        click(screen, R.id.txt_ok)
        assertEquals("请输入验证码", Steps.toast())

        // Picks a six-digit code that cannot match: if the real code is 000000 it types 111111,
        // otherwise 000000.
        type(screen, R.id.edt_captcha, if (code == "000000") "111111" else "000000")
        click(screen, R.id.txt_ok)
        assertEquals("验证码错误", Steps.toast())
        // started() drains every start since the last drain, so this proves the wrong code led
        // nowhere.
        assertTrue(Steps.started().none { it == MainActivity::class.java.name })

        type(screen, R.id.edt_captcha, code!!)
        click(screen, R.id.txt_ok)
        assertEquals("手机号验证成功", Steps.toast())
        assertEquals(MainActivity::class.java.name, Steps.started().last())
    }
}
