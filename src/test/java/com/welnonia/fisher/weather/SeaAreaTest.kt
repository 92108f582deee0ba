/*
 * Each test logs in a fresh located user who has booked area 1, then moves between screens with
 * WeatherSession's click, search and follow helpers. Each follow opens the screen the previous
 * step asked for. subscribed() reads the server's list through the repository, so checks reflect
 * what was saved rather than what is drawn.
 */
package com.welnonia.fisher.weather

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.ui.activity.SeaAreaListActivity
import com.welnonia.fisher.ui.activity.SeaAreaSearchActivity
import com.welnonia.fisher.weather.WeatherSession.click
import com.welnonia.fisher.weather.WeatherSession.follow
import com.welnonia.fisher.weather.WeatherSession.search
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.account.Steps.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sea-area list the weather detail's 添加 opens: search (an unknown name finds nothing), subscribe, cancel. */
@RunWith(RobolectricTestRunner::class)
class SeaAreaTest {
    @Before
    fun login() {
        WeatherSession.login()
        // Booked before each test, so the list starts with 渤海.
        runBlocking { AppRepository.bookSeaArea(1) }
    }

    /**
     * Returns the subscribed ids in the order the server lists them.
     */
    private fun subscribed() = runBlocking { AppRepository.seaAreaList().map { it.id } }

    @Test
    fun aSearchedAreaIsSubscribedAndAnotherCancelledInTheList() {
        val list = Steps.launch(SeaAreaListActivity::class.java)
        assertTrue(texts(list).toString(), texts(list).contains("渤海"))
        // The shadow clicks the menu item, and settle lets the resulting start be recorded before
        // follow reads it.
        shadowOf(list).clickMenuItem(R.id.add_item)
        settle()
        val all = follow(AllSeaAreaActivity::class.java)
        assertTrue(texts(all).toString(), texts(all).containsAll(listOf("渤海", "莱州湾")))

        // Searching from the all-areas screen opens a separate search screen, and the unknown name
        // shows the not-found text there.
        search(all, "火星")
        val searching = follow(SeaAreaSearchActivity::class.java)
        assertTrue(texts(searching).toString(), texts(searching).contains("未搜索到该海域，请重新输入"))
        search(searching, "莱州")
        click(searching, "莱州湾")
        // The searched area, id 12, follows the booked area 1.
        assertEquals(listOf(1, 12), subscribed())

        val again = Steps.launch(SeaAreaListActivity::class.java)
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("渤海", "莱州湾")))
        // The row's delete button works in edit mode. The subscription list is checked only after
        // edit_finish_item.
        shadowOf(again).clickMenuItem(R.id.edit_item)
        settle()
        WeatherSession.clickInRow(again, "渤海", R.id.delete_sea_area)
        shadowOf(again).clickMenuItem(R.id.edit_finish_item)
        settle()
        assertEquals(listOf(12), subscribed())
    }

    @Test
    fun aUserWithNoAreasSeesAnEmptyListWithoutAnError() {
        // A second login registers a new user without a location, so the area booked in setup
        // belongs to the earlier user and this one has none.
        WeatherSession.login(located = false)
        val list = Steps.launch(SeaAreaListActivity::class.java)
        assertTrue(texts(list).toString(), texts(list).contains("暂无数据"))
        // No toast shows that the empty answer was not reported as an error.
        assertNull(Steps.toast())
    }
}
