package com.welnonia.fisher.web

import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.activity.SeaPhoneActivity
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.web.WebScreens.login
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reward banner's route opens the sea-phone activity with the user's rewards. */
@RunWith(RobolectricTestRunner::class)
class SeaPhoneTest {
    @Before
    fun start() {
        WebScreens.host()
    }

    @Test
    fun theRouteShowsTheRewards() {
        login()
        ARouter.getInstance().build(RouterActivityPath.User.PAGE_USER_REWARD_SEAPHONE_ACTIVITY).navigation()
        val intent = nextStarted()!!
        assertEquals(SeaPhoneActivity::class.java.name, intent.component!!.className)
        val shown = texts(launch(intent).window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("海哥电话话费", "流量包", "2026-12-31 到期")))
    }
}
