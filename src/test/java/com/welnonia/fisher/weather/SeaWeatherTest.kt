/*
 * Each test logs in a located user who has booked area 12, then follows the screens the weather
 * card opens: the detail pager, its 48-hour and 15-day forecasts, and the typhoon entry. follow
 * opens the last start of a type recorded since the previous look. WeatherRoutes.minVersionCode is
 * shared server state that one test raises and the @After resets.
 */
package com.welnonia.fisher.weather

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.FifteenForecastActivity
import com.welnonia.fisher.ui.activity.FortyEightForecastActivity
import com.welnonia.fisher.ui.activity.MyWeatherActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TyphoonPathActivity
import com.welnonia.fisher.ui.activity.UpdateWeatherActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.weather.WeatherSession.click
import com.welnonia.fisher.weather.WeatherSession.follow
import com.welnonia.fisher.account.Steps.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sea weather from the tools menu's 海上气象 (MyWeatherActivity) to the detail pager and its forecasts. */
@RunWith(RobolectricTestRunner::class)
class SeaWeatherTest {
    @Before
    fun login() {
        WeatherSession.login()
        // Area 12 is booked before each test.
        runBlocking { AppRepository.bookSeaArea(12) }
    }

    @After
    fun allowAllVersions() {
        // Resets to 0 so the forced-update case cannot leak into later tests.
        servers.WeatherRoutes.minVersionCode = 0
    }

    @Test
    fun myWeatherLeadsToTheDetailItsForecastsAndTheTyphoon() {
        val weather = Steps.launch(MyWeatherActivity::class.java)
        assertTrue(texts(weather).toString(), texts(weather).contains("梅花 台风"))

        click(weather, R.id.today_weather_cl)
        val detail = follow(WeatherDetailActivity::class.java)
        // Two pages are expected with one area booked.
        assertEquals(2, detail.findViewById<ViewPager2>(R.id.weather_detail_vp)!!.adapter!!.itemCount)
        // The text starting 东经120.4 carries the longitude that WeatherSession.login saved.
        assertTrue(texts(detail).toString(), texts(detail).any { it.startsWith("东经120.4") })

        // Both forecast links are clicked on the same detail screen, which stays open after each
        // follow.
        click(detail, R.id.go_forty_eight_detail_tv)
        val hours = follow(FortyEightForecastActivity::class.java)
        // The list must hold 48 hourly rows.
        assertEquals(48, hours.findViewById<RecyclerView>(R.id.forty_eight_rv)!!.adapter!!.itemCount)

        click(detail, R.id.go_fifteen_detail_tv)
        val days = follow(FifteenForecastActivity::class.java)
        assertTrue(texts(days).toString(), texts(days).any { it.startsWith("今天") })

        click(weather, R.id.typhoon_fl)
        // The typhoon entry must start RemoteWebActivity with an EXTRA_URL containing map.html.
        assertTrue(WeatherSession.started(RemoteWebActivity::class.java)!!.getStringExtra("EXTRA_URL")!!.contains("map.html"))
    }

    /** Before Android 6 the typhoon entry opens the list screen instead of the web map. */
    @Test
    fun theTyphoonListDrawsItsRows() {
        // launch only records an intent carrying the one-typhoon list, and follow opens it.
        TyphoonPathActivity.launch(arrayListOf(TyphoonBean(cname = "梅花", grade = "台风")))
        val path = follow(TyphoonPathActivity::class.java)
        // childCount counts laid-out rows, so one typhoon gives one row.
        assertEquals(1, path.findViewById<RecyclerView>(R.id.typhoon_rv)!!.childCount)
        // The row puts the grade before the name.
        assertTrue(texts(path).toString(), texts(path).contains("台风 梅花"))
    }

    @Test
    fun anOldAppIsSentToTheUpdateScreen() {
        // Long.MAX_VALUE is above any version code, so opening the detail must lead to
        // UpdateWeatherActivity.
        servers.WeatherRoutes.minVersionCode = Long.MAX_VALUE
        val weather = Steps.launch(MyWeatherActivity::class.java)
        click(weather, R.id.today_weather_cl)
        follow(WeatherDetailActivity::class.java)
        assertNotNull(WeatherSession.started(UpdateWeatherActivity::class.java))
    }
}
