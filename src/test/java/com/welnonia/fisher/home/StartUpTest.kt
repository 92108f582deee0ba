package com.welnonia.fisher.home

import android.os.Build
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import servers.HomeRoutes

/** Jobs 16 and 20: the main screen's start-up tasks, its marketing pop-up and the target the pop-up opens. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Before
    fun servers() = servers.Servers.startAll()

    @Test
    fun thePhoneIsReportedOnce() {
        Home.login()
        val before = HomeRoutes.phoneReports().size
        Home.main().finish()
        Home.main()
        val reports = HomeRoutes.phoneReports()
        assertEquals(before + 1, reports.size)
        assertEquals(Build.VERSION.SDK_INT.toString(), reports.last()["sdkInt"])
    }

    @Test
    fun theMarketingPopupOpensItsTarget() {
        Home.login()
        Home.main()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = Home.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("春季充值活动"))
        while (Home.nextStarted() != null) Unit
        Home.click(dialog.window!!.decorView, "我知道了")
        assertEquals(BobyBillListActivity::class.java.name, Home.nextStarted()?.component?.className)
    }
}
