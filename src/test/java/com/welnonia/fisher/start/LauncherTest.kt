package com.welnonia.fisher.start

import android.content.Intent
import com.welnonia.fisher.App
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LauncherActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher opens the login screen with no user and the main tab host with one, fetching the splash ad for it. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Before
    fun servers() = servers.Servers.startAll()

    private fun start(): List<String> {
        Steps.launch(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        Device.networkUp(false)
        Steps.settle(30)
        return Steps.started()
    }

    @Test
    fun noUserOpensLogin() {
        UserCacheUtils.logout()
        assertEquals(LoginActivity::class.java.name, start().last())
    }

    @Test
    fun loggedInUserOpensMain() {
        Steps.loggedIn()
        assertEquals(MainActivity::class.java.name, start().last())
        // The splash ad the business publishes is downloaded for the next start.
        assertTrue(Steps.waitFor { App.splashScreenAdInfo?.localPath?.let { java.io.File(it).length() } ?: 0 > 0 })
        assertEquals(51, App.splashScreenAdInfo!!.id)
    }
}
