/*
 * A located user books area 22, then the push screen is launched. It must start
 * WeatherDetailActivity with the booked_sea_area_list extra and finish itself.
 */
package com.welnonia.fisher.weather

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.ui.activity.WeatherPushDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A weather push opens WeatherPushDetailActivity, which hands the followed areas to the detail pager. */
@RunWith(RobolectricTestRunner::class)
class WeatherPushTest {
    @Test
    fun thePushOpensTheDetailOfTheLocationAndTheFollowedAreas() {
        WeatherSession.login()
        runBlocking { AppRepository.bookSeaArea(22) }
        val push = Steps.launch(WeatherPushDetailActivity::class.java)
        val detail = WeatherSession.started(WeatherDetailActivity::class.java)!!
        val areas = detail.getParcelableArrayListExtra<BookedSeaAreasBean>("booked_sea_area_list")!!
        // The list holds an entry with id -1 ahead of the booked area 22.
        assertEquals(listOf(-1, 22), areas.map { it.id })
        assertTrue(push.isFinishing)
    }
}
