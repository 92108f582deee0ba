/*
 * Registers and logs in a fresh random 137 number through the repository, then counts the business
 * server's reports around ad-click traces. Nine clicks must add no report, and the tenth must add
 * exactly one.
 */
package com.welnonia.fisher.trace

import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.Servers

@RunWith(RobolectricTestRunner::class)
class TraceUploadFromAppTest {

    @Before
    fun setUp() {
        Servers.startAll()
        runBlocking {
            // The random eight-digit suffix keeps each run from reusing an already registered
            // number.
            val phone = "137" + (10_000_000..99_999_999).random()
            AppRepository.register(phone, "pass1234", "")
            val user = AppRepository.login(phone, "pass1234", false)
            // A null token is stored as an empty string.
            UserCacheUtils.login(phone, "pass1234", user.token ?: "", user)
        }
    }

    @Test
    fun tenClickEventsAreReportedToTheStatisticsServer() {
        val before = Servers.business.reports().size
        for (id in 1..9) TraceHelper.ADClick(id)
        // The pause gives any early upload time to arrive before the check that none did.
        Thread.sleep(300)
        assertEquals(before, Servers.business.reports().size)
        TraceHelper.ADClick(10)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until the report count changes.
        while (Servers.business.reports().size == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(before + 1, Servers.business.reports().size)
    }
}
