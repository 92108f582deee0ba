/*
 * Walks the My tab's settings. MainActivity is opened on tab index 3, whose setting item leads to
 * SettingActivity. There, a 2 MB file planted in the cache dir is cleared through the confirm
 * dialog's positive button. The About item starts a web page intent, and logging out clears the
 * login and starts LoginActivity.
 */
package com.welnonia.fisher.account

import android.content.Intent
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.click
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.SettingActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Settings from the My tab: clear the cache, the About page, log out back to login. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() {
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
    }

    @Test
    fun clearCacheAboutAndLogOut() {
        Steps.loggedIn()
        // EXTRA_SELECTED_INDEX 3 selects the My tab; the message-center text below checks that
        // this tab is the one shown.
        val main = Steps.launch(MainActivity::class.java, Intent().putExtra("EXTRA_SELECTED_INDEX", 3))
        Steps.started()
        assertEquals("消息中心", main.findViewById<TextView>(R.id.txt_msg_center)!!.text.toString())
        click(main, R.id.txt_setting)
        val setting = Steps.launchNext()
        assertTrue(setting is SettingActivity)
        assertEquals("退出登录", setting.findViewById<TextView>(R.id.logout_tv)!!.text.toString())

        // 2 * 1024 * 1024 bytes makes the cache size nonzero in megabytes, so the later "0M" shows
        // the clear really ran.
        val junk = File(setting.cacheDir, "junk.bin").apply { writeBytes(ByteArray(2 * 1024 * 1024)) }
        click(setting, R.id.ly_clear)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Lets the clear started by the dialog's positive button run and refresh the size label.
        Steps.settle()
        assertEquals("0M", setting.findViewById<TextView>(R.id.txt_size)!!.text.toString())
        assertFalse(junk.exists())

        click(setting, R.id.txt_about_us)
        // The About page is passed as an EXTRA_URL string; only the page name is checked.
        assertTrue(Steps.nextStarted()!!.getStringExtra("EXTRA_URL")!!.contains("aboutFisher.html"))

        click(setting, R.id.logout_tv)
        assertFalse(UserCacheUtils.isLogin())
        // Logging out takes effect at once, without settling beyond what click does.
        assertEquals(LoginActivity::class.java.name, Steps.started().last())
    }
}
