/*
 * Each test logs in a fresh user and drives the tide screens: subscribe from the province list,
 * search for a second harbour, reorder, and cancel the picked one. subscribed() reads ids in
 * server order through the repository. charts counts drawn tide charts across a view tree.
 * Reordering feeds the adapter's draggable module the same start, moving and end calls a drag
 * gesture would make.
 */
package com.welnonia.fisher.weather

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.HarbourManagerListActivity
import com.welnonia.fisher.ui.activity.HarbourSearchActivity
import com.welnonia.fisher.ui.activity.MyWeatherActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.weather.WeatherSession.click
import com.welnonia.fisher.weather.WeatherSession.clickInRow
import com.welnonia.fisher.weather.WeatherSession.follow
import com.welnonia.fisher.weather.WeatherSession.search
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.account.Steps.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tides from the weather card: add a harbour, see its tides, add another by search, reorder them. */
@RunWith(RobolectricTestRunner::class)
class TideHarbourTest {
    @Before
    fun login() {
        WeatherSession.login()
    }

    /**
     * Returns the subscribed harbour ids in the order the server keeps them.
     */
    private fun subscribed() = runBlocking { AppRepository.querySubscribeHarbour().map { it.id } }

    /**
     * Counts views carrying hourly_forecast_view_id anywhere in the tree, one per harbour page
     * drawn.
     */
    private fun charts(view: android.view.View): Int = (if (view.id == R.id.hourly_forecast_view_id) 1 else 0) +
        ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { charts(g.getChildAt(it)) } } ?: 0)

    /**
     * Depth-first, returning the first RecyclerView found, the root included.
     */
    private fun recycler(view: android.view.View): RecyclerView? =
        view as? RecyclerView ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    @Test
    fun harboursAreAddedSearchedAndReordered() {
        val weather = Steps.launch(MyWeatherActivity::class.java)
        click(weather, R.id.tidal_forecast)
        val add = follow(AddHarbourActivity::class.java)
        assertTrue(texts(add).toString(), texts(add).containsAll(listOf("山东", "浙江", "青岛", "烟台")))
        // Tapping 青岛 must subscribe id 101.
        click(add, "青岛")
        assertEquals(listOf(101), subscribed())
        val tide = follow(TideActivity::class.java)
        assertTrue(texts(tide).toString(), texts(tide).contains("青岛"))
        // One harbour gives one chart.
        assertEquals(1, charts(tide.window.decorView))

        shadowOf(tide).clickMenuItem(R.id.add_item)
        settle()
        val manager = follow(HarbourManagerListActivity::class.java)
        shadowOf(manager).clickMenuItem(R.id.add_item)
        settle()
        // The search entry is found by its hint, which matches only a non-editable text view with
        // empty text; the click then walks up to a clickable parent.
        click(follow(AddHarbourActivity::class.java), "请输入港口名称")
        val searching = follow(HarbourSearchActivity::class.java)
        search(searching, "火星")
        assertTrue(texts(searching).toString(), texts(searching).contains("未搜索到该港口，请重新输入"))
        search(searching, "舟山")
        click(searching, "舟山")
        // 舟山, id 201, is added after 101.
        assertEquals(listOf(101, 201), subscribed())

        val list = Steps.launch(HarbourManagerListActivity::class.java)
        shadowOf(list).clickMenuItem(R.id.edit_item)
        settle()
        val rv = recycler(list.window.decorView)!!
        // Moving row 0 onto row 1 through the draggable module swaps the two harbours.
        val drag = (rv.adapter as BaseQuickAdapter<*, *>).draggableModule
        val first = rv.findViewHolderForAdapterPosition(0)!!
        drag.onItemDragStart(first)
        drag.onItemDragMoving(first, rv.findViewHolderForAdapterPosition(1)!!)
        drag.onItemDragEnd(first)
        settle()
        shadowOf(list).clickMenuItem(R.id.edit_finish_item)
        settle()
        // Finishing the edit must save the new order, 201 before 101.
        assertEquals(listOf(201, 101), subscribed())
        // Each harbour's page draws its day of tides.
        assertEquals(2, charts(Steps.launch(TideActivity::class.java).window.decorView))
    }

    @Test
    fun cancellingTheHarbourPickedLastShowsTheOneLeft() {
        // Subscribes both harbours directly so the test starts with two.
        runBlocking { AppRepository.addHarbour("101"); AppRepository.addHarbour("201") }
        val tide = Steps.launch(TideActivity::class.java)
        shadowOf(tide).clickMenuItem(R.id.add_item)
        settle()
        // Picking 舟山 in the manager list makes it the harbour the tide screen shows.
        click(follow(HarbourManagerListActivity::class.java), "舟山")

        shadowOf(tide).clickMenuItem(R.id.add_item)
        settle()
        val list = follow(HarbourManagerListActivity::class.java)
        shadowOf(list).clickMenuItem(R.id.edit_item)
        settle()
        // Deletes 舟山, the harbour picked last.
        clickInRow(list, "舟山", R.id.delete_port_iv)
        shadowOf(list).clickMenuItem(R.id.edit_finish_item)
        settle()
        assertEquals(listOf(101), subscribed())
        // The tide screen, still open behind the list, must switch its title to the harbour that
        // remains.
        assertEquals("青岛", tide.findViewById<android.widget.TextView>(R.id.tv_bar_title)!!.text.toString())
        assertTrue(texts(tide).toString(), texts(tide).contains("青岛") && !texts(tide).contains("舟山"))
    }
}
