/*
 * Starts the older SplashActivity against the running servers and follows what it opens next. The
 * splash helper sets up the activity, then keeps draining started activities until one of the
 * expected classes appears, and reads started services once at the end. One test has the
 * flow-control package installed and expects login, the UDP service and the box's address. Another
 * has it missing and follows the forced download through to the install-permission screen. The
 * third raises the box's version and checks the dialog's download button offers an update through
 * the box.
 */
package com.welnonia.main.udp

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.lib.core.activity.InstallPermissionActivity
import com.liulishuo.okdownload.OkDownloadProvider
import com.welnonia.fisher.SplashActivity
import com.welnonia.fisher.download.DownloadAppService
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.main.R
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
import org.robolectric.shadows.ShadowDialog
import servers.OlderBoxRoutes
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
        // setup takes the activity through create, start and resume, which begins the box probe.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val started = ArrayList<Intent>()
        Steps.waitFor(30_000) {
            // generateSequence stops at the first null, so each poll empties the queue, and
            // activities started between polls are still collected.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
            started.any { i -> screens.any { it.name == i.component?.className } }
        }
        Steps.settle()
        // Services are read only once, after Steps.settle, because the waits above drain
        // activities only.
        generateSequence { shadowOf(app).nextStartedService }.forEach { started.add(it) }
        return started
    }

    @Test
    fun onTheBoxWifiWithTheFlowControlAppItFindsTheBoxStartsTheUdpServiceAndOpensLogin() {
        // Registering the package makes it count as installed, which is the case where login opens
        // instead of the forced download.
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
        Device.freeStorage()
        val started = splash(ForcedDownloadActivity::class.java, LoginActivity::class.java)
        // first throws NoSuchElementException if the forced download screen was never started.
        val forced = started.first { it.component?.className == ForcedDownloadActivity::class.java.name }

        val info = forced.getParcelableExtra<AppDownloadInfo>("EXTRA_APP_DOWNLOAD_INFO")!!
        assertEquals("com.welnonia.flowcontrol", info.packageName)
        assertTrue(info.resPath.startsWith("http://" + Servers.boxHost()))

        // The download the screen forces finishes and goes to the installer (first asking for the install permission).
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.welnonia.fisher.com.liulishuo.okdownload")
        // Built with the collected intent so the screen gets its EXTRA_APP_DOWNLOAD_INFO.
        val screen = Robolectric.buildActivity(ForcedDownloadActivity::class.java, forced).setup().get()
        screen.findViewById<TextView>(R.id.tv_action)!!.performClick()
        // The click only queues the service intent; Robolectric does not run it, so the test
        // builds and starts DownloadAppService with that intent.
        Robolectric.buildService(DownloadAppService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        var next: Intent? = null
        assertTrue(Steps.waitFor { shadowOf(app).nextStartedActivity.also { next = it } != null })
        assertEquals(InstallPermissionActivity::class.java.name, next!!.component?.className)
        // Reading the file named in EXTRA_FILE_FILE as an APK shows the download finished and is
        // the flow-control package.
        assertEquals("com.welnonia.flowcontrol", app.packageManager.getPackageArchiveInfo(next!!.getStringExtra("EXTRA_FILE_FILE")!!, 0)?.packageName)
    }

    @Test
    fun aBoxPastItsPortalUpdateOffersTheNewAppThroughTheBox() {
        // The finally block puts the version back, so a failed assertion here does not leave later
        // tests with the raised version.
        OlderBoxRoutes.boxVersion = "1106"
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Up to 30 s for the dialog that offers the portal login to show.
            assertTrue(Steps.waitFor(30_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_portal_login)?.isShown == true })
            // "下载新版本" asks the box, which relays the update check, and the published version is offered
            assertTrue(App.isBoxingTongNet())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_download_app)!!.performClick()
            assertTrue(Steps.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.titleTv)?.text?.startsWith("更新提示 v3.5.3") == true })
        } finally {
            OlderBoxRoutes.boxVersion = "1105"
        }
    }
}
