package com.welnonia.fisher.recharge

import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recharge tab (tab 1 of MainActivity) shows the served packages. */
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
    }
}
