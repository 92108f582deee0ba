/*
 * Opens the first popular activity on the home tab and checks that the detail screen starts with
 * that activity's detail image URL and stays open.
 */
package com.welnonia.fisher.home

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.ui.activity.PopularActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A popular activity on the home tab opens its detail screen with the detail image. */
@RunWith(RobolectricTestRunner::class)
class PopularTest {
    @Before
    fun servers() = servers.Servers.startAll()

    @Test
    fun anActivityOpensItsDetail() {
        Home.login()
        val home = Home.homeTab(Home.main())
        // Drains the intents recorded during start-up, so the next one read is the one the click
        // starts.
        while (Steps.nextStarted() != null) Unit
        home.popularActivityModule.binding.recyclerView.getChildAt(0).performClick()
        Steps.settle()
        val intent = Steps.nextStarted()!!
        assertEquals(PopularActivity::class.java.name, intent.component?.className)
        assertEquals("http://business.app.example:8001/img/activity-spring-detail.png", intent.getStringExtra("url"))
        val detail = Steps.launch(intent)
        assertTrue(!detail.isFinishing)
    }

}
