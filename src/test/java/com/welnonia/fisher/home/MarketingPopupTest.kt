package com.welnonia.fisher.home

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen's marketing pop-up and the target it opens. A class of its own:
 * ARouter keeps the first Application of its JVM for routes opened without an activity.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingPopupTest {
    @Before
    fun servers() = servers.Servers.startAll()

    @Test
    fun theMarketingPopupOpensItsTarget() {
        Home.login()
        Home.main()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = Steps.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("春季充值活动"))
        while (Steps.nextStarted() != null) Unit
        Home.click(dialog.window!!.decorView, "我知道了")
        assertEquals(BobyBillListActivity::class.java.name, Steps.nextStarted()?.component?.className)
    }
}
