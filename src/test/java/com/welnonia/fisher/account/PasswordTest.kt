package com.welnonia.fisher.account

import android.content.Intent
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

/** Jobs 7 and 8: forgot password by SMS from the login screen; update password from settings. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
    }

    private fun canLogIn(phone: String, pwd: String) =
        runCatching { runBlocking { AppRepository.login(phone, pwd, true) } }.isSuccess

    @Test
    fun updatePasswordForcesANewLogin() {
        val phone = Steps.loggedIn(pwd = "pass1234")
        val setting = Steps.launch(SettingActivity::class.java)
        Steps.started()
        click(setting, R.id.txt_reset_pwd)
        val update = Steps.launchNext()
        assertTrue(update is UpdatePwdActivity)

        type(update, R.id.edt_old_pwd, "pass1234")
        type(update, R.id.edt_new_pwd, "newpass1")
        type(update, R.id.edt_again_pwd, "newpass2")
        click(update, R.id.txt_update)
        assertTrue(UserCacheUtils.isLogin())

        type(update, R.id.edt_again_pwd, "newpass1")
        click(update, R.id.txt_update)
        assertFalse(UserCacheUtils.isLogin())
        assertEquals(LoginActivity::class.java.name, Steps.started().last())
        assertTrue(canLogIn(phone, "newpass1"))
    }
}
