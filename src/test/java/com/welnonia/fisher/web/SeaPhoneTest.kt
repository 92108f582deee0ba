/*
 * Checks that the reward banner's route opens the sea-phone activity and shows the rewards. The
 * user first makes four purchases through the billing server and claims the level-4 profit. The
 * test then reads the launched screen's texts for the gift label, the amount and an expiry date
 * thirty days from now.
 */
package com.welnonia.fisher.web

import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.data.AppRepository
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
import kotlinx.coroutines.runBlocking
import servers.Billing
import java.text.SimpleDateFormat
import java.util.Date

/** The reward banner's route opens the sea-phone activity with the user's rewards (here VIP4's profits, reached by paying). */
@RunWith(RobolectricTestRunner::class)
class SeaPhoneTest {
    @Before
    fun start() {
        WebScreens.host()
    }

    @Test
    fun theRouteShowsTheRewards() {
        val phone = login()
        // The four identical purchases come before claiming the level-4 profit; runBlocking waits
        // for the suspend claim to finish.
        repeat(4) { Billing.buy(102, "200.0", phone, "500") }
        runBlocking { AppRepository.receiveVipProfit(4) }
        // Navigation goes through ARouter with the route constant, and the started intent is read
        // back instead of naming the activity directly.
        ARouter.getInstance().build(RouterActivityPath.User.PAGE_USER_REWARD_SEAPHONE_ACTIVITY).navigation()
        val intent = nextStarted()!!
        assertEquals(SeaPhoneActivity::class.java.name, intent.component!!.className)
        val shown = texts(launch(intent).window.decorView)
        // 30 * 86400_000L is 2,592,000,000 ms, which is past Int's maximum, so the L suffix is
        // needed. The date is formatted yyyy-MM-dd, so a run near midnight could land on the other
        // day.
        val end = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 30 * 86400_000L))
        assertTrue(shown.toString(), shown.containsAll(listOf("免费赠送波贝", "10", "$end 到期")))
    }
}
