package com.welnonia.main.udp

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.welnonia.fisher.SplashActivity
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.main.app.App
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.ui.activity.ForcedDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

/** The older start screen finds the box by its UDP probe, then opens the next screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Servers.startAll()
        Device.onThisApp()
        Device.networkUp(true)
    }

    /** Opens the start screen and collects the screens and services it starts until one of [screens] opens. */
    private fun splash(vararg screens: Class<*>): List<Intent> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val started = ArrayList<Intent>()
        Steps.waitFor(30_000) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
            started.any { i -> screens.any { it.name == i.component?.className } }
        }
        Steps.settle()
        generateSequence { shadowOf(app).nextStartedService }.forEach { started.add(it) }
        return started
    }

    @Test
    fun onTheBoxWifiWithTheFlowControlAppItFindsTheBoxStartsTheUdpServiceAndOpensLogin() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.welnonia.flowcontrol"
            applicationInfo = ApplicationInfo().apply { packageName = "com.welnonia.flowcontrol" }
        })
        val started = splash(LoginActivity::class.java).map { it.component?.className }

        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertTrue(started.toString(), UdpService::class.java.name in started)
        assertEquals(NetMode.BOXINGTONG, App.instance.netType)
        // the probe told where the box takes its commands
        assertEquals(Servers.boxHost(), UdpReceive.getInstance().lastServerHost)
        assertEquals(servers.BoxUdp.PORT, UdpReceive.getInstance().lastServerPort)
        assertEquals(Servers.boxUdp.broadcastId, UdpReceive.lastBroadCastId)
    }

    @Test
    fun withoutTheFlowControlAppTheBoxsListForcesItsDownload() {
        val started = splash(ForcedDownloadActivity::class.java, LoginActivity::class.java)
        val forced = started.first { it.component?.className == ForcedDownloadActivity::class.java.name }

        val info = forced.getParcelableExtra<AppDownloadInfo>("EXTRA_APP_DOWNLOAD_INFO")!!
        assertEquals("com.welnonia.flowcontrol", info.packageName)
        assertTrue(info.resPath.startsWith("http://" + Servers.boxHost()))
    }
}
