package com.welnonia.main.traffic

import com.blankj.utilcode.util.DeviceUtils
import com.welnonia.fisher.account.Steps
import com.welnonia.main.OlderUser
import com.welnonia.main.event.TrafficInfoUpdateEvent
import com.welnonia.main.service.DataService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import servers.OlderBoxRoutes

/** On a traffic update the data service asks the box for its periods and reports the apps' traffic in them (only a changed total). */
@RunWith(RobolectricTestRunner::class)
class AppTrafficQueryTest {

    @Test
    fun theBoxsPeriodsGoBackWithTheAppsTraffic() {
        val phone = OlderUser.login()
        val now = System.currentTimeMillis()
        OlderBoxRoutes.online(phone, now - 3_600_000, now)
        Robolectric.buildService(DataService::class.java).create()

        EventBus.getDefault().post(TrafficInfoUpdateEvent())

        assertTrue(Steps.waitFor { OlderBoxRoutes.saved().isNotEmpty() })
        val report = OlderBoxRoutes.saved().last().asJsonObject
        assertEquals(DeviceUtils.getMacAddress(), report.get("mac").asString)
        // The phone used no traffic in the period (no statistics here): an unchanged total is not reported again.
        assertEquals(0, report.getAsJsonArray("records").size())
    }
}
