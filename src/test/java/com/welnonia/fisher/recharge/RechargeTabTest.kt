/*
 * Opens MainActivity on tab 1 for the user RechargeTestBase logged in and checks the tab's texts
 * and countdown.
 */
package com.welnonia.fisher.recharge

import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recharge tab (tab 1 of MainActivity) shows the served packages, with their reward Boby while the reward lasts. */
@RunWith(RobolectricTestRunner::class)
class RechargeTabTest : RechargeTestBase() {
    @Test
    fun tabShowsPackages() {
        MainActivity.launch(1)
        // MainActivity.launch only starts an intent; nextStarted takes it and launch builds the
        // activity from it.
        val main = launch(MainActivity::class.java, nextStarted()!!)
        settle()
        val screen = screen(main)
        // Split on "|", the tab titles must match whole texts; contains below also matches text
        // inside longer ones.
        assertTrue(screen, screen.split("|").containsAll(listOf("充值", "充值记录")))
        assertTrue(screen, screen.contains("500波贝"))
        assertTrue(screen, screen.contains("120波贝"))
        assertTrue(main.findViewById<View>(R.id.ll_count_down)!!.isShown)
    }
}
