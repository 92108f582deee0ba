/*
 * Walks the weather subscription flow end to end under Robolectric: opening a route, choosing two
 * regions, following the activities each step starts, then checking the list, the two-page detail
 * pager and the fishery's seven-day dialog. Each check reads texts from the view tree, so the test
 * relies on labels and view ids rather than internal state.
 */
package com.welnonia.fisher.weather

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welnonia.fisher.R
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.MyWeatherDetailesActivity
import com.welnonia.fisher.ui.activity.MyWeatherListActivity
import com.welnonia.fisher.ui.activity.WeatherSubscribeActivity
import com.welnonia.fisher.ui.fragment.MyWeatherDetailesFragment
import com.welnonia.fisher.weather.WeatherSession.click
import com.welnonia.fisher.weather.WeatherSession.follow
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.account.Steps.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home weather card's route /weather/subscibe: choose regions, see them listed, open the detail pager of both. */
@RunWith(RobolectricTestRunner::class)
class WeatherSubscriptionTest {
    @Before
    fun login() {
        // Runs before each test, so every route below is opened by a logged-in session.
        WeatherSession.login()
    }

    @Test
    fun chosenRegionsAreListedAndOpenTheirDetail() {
        RouterManager.toUri("/weather/subscibe")
        settle()
        // Each follow call takes the activity of the given class that the preceding step opened.
        // The two clicks pick regions by their labels, and "确定" confirms the choice.
        val subscribe = follow(WeatherSubscribeActivity::class.java)
        click(subscribe, "青岛")
        click(subscribe, "石岛")
        click(subscribe, "确定")

        val list = follow(MyWeatherListActivity::class.java)
        // The list entry reads "青岛近海", not the "青岛" label that was clicked. The failure message
        // prints every text on the list screen.
        assertTrue(texts(list).toString(), texts(list).contains("青岛近海"))
        click(list, "青岛近海")
        val detail = follow(MyWeatherDetailesActivity::class.java)
        // The pager holds one page per chosen region, so choosing two regions gives a count of 2.
        assertEquals(2, detail.findViewById<ViewPager>(R.id.viewpager)!!.adapter!!.count)
        // Each region's table starts with today's daytime; the fishery also offers its 7-day forecast.
        val pages = detail.supportFragmentManager.fragments.filterIsInstance<MyWeatherDetailesFragment>()
        pages.forEach { assertTrue(texts(it.mLlDate!!).toString(), texts(it.mLlDate!!).contains("今天白天")) }
        val fishery = pages.single { it.mTxtAreaName!!.text == "石岛渔场" }
        fishery.mTxtSevenDays!!.performClick()
        val days = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_content)!!.text.toString()
        // String.lines() splits on line breaks, so seven days need exactly six breaks. A trailing
        // break would add an empty eighth element and fail the check. The dialog text is the
        // failure message.
        assertEquals(days, 7, days.lines().size)
    }
}
