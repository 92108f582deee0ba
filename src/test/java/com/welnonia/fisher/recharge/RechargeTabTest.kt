package com.welnonia.fisher.recharge

import com.welnonia.fisher.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: the recharge tab (tab 1 of MainActivity) shows the served packages. */
@RunWith(RobolectricTestRunner::class)
class RechargeTabTest : RechargeTestBase() {
    @Test
    fun tabShowsPackages() {
        MainActivity.launch(1)
        val main = launch(MainActivity::class.java, nextStarted()!!)
        settle()
        val screen = screen(main)
        println("SCREEN: $screen")
        assertTrue(screen, screen.contains("100波贝") || screen.contains("100"))
        assertTrue(screen, screen.split("|").containsAll(listOf("充值", "充值记录")))
    }
}
