/*
 * Changes the password on the older screen, confirms the toast and the logout, then logs in with
 * the new password through the repository. The account is created before each test with a known
 * old password, so the old-password field can be filled correctly.
 */
package com.welnonia.main.account

import android.content.Intent
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.main.OlderUser
import com.welnonia.main.R
import com.welnonia.main.ui.activity.ResetPwdActivity
import com.welnonia.main.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older password screen changes the password with the old one (V2) and logs out. */
@RunWith(RobolectricTestRunner::class)
class ResetPwdTest {
    private lateinit var phone: String

    @Before
    fun login() {
        // The old password set here is the one the screen must be given in its old-password field.
        phone = OlderUser.login("1234")
    }

    @Test
    fun theNewPasswordLogsIn() {
        val screen = Steps.launch(ResetPwdActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity::class.java))
        Steps.type(screen, R.id.edit_old_pwd, "1234")
        Steps.type(screen, R.id.edt_new_pwd, "5678")
        // The new password is typed twice; both fields must match for the change to go through.
        Steps.type(screen, R.id.edt_new_pwd2, "5678")
        Steps.click(screen, R.id.txt_ok)

        assertEquals("密码已修改", Steps.toast())
        // A successful change also clears the older login flag.
        assertEquals(false, UserManager.isLogin())
        // Logging in with the new password must return a token, which shows the server accepted
        // the change.
        assertNotNull(runBlocking { AppRepository.login(phone, "5678", false) }.token)
    }
}
