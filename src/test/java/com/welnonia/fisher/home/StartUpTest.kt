package com.welnonia.fisher.home

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.HomeRoutes

/** The main screen's start-up tasks report the phone once and offer a newer version. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Before
    fun servers() = servers.Servers.startAll()

    @Test
    fun thePhoneIsReportedOnce() {
        Home.login()
        val before = HomeRoutes.phoneReports().size
        Home.main().finish()
        Home.main()
        val reports = HomeRoutes.phoneReports()
        assertEquals(before + 1, reports.size)
        assertEquals(Build.VERSION.SDK_INT.toString(), reports.last()["sdkInt"])
    }

    @Test
    fun aNewerVersionIsOfferedOnStart() {
        servers.DownloadRoutes.publish("com.welnonia.fisher", "3.6.0") // the app is 3.5.3
        Home.login()
        Home.main()
        // The marketing pop-up shows on start too.
        val version = org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .mapNotNull { it.findViewById<android.widget.TextView>(com.welnonia.fisher.R.id.version_code_tv) }
        assertEquals(listOf("V3.6.0"), version.map { it.text.toString() })
    }
}
