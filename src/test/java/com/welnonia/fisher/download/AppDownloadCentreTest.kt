/*
 * Drives the app download flow under Robolectric against local test servers. setUp logs in a fresh
 * user and prepares the device. details opens the app list tab and one app's details screen, and
 * tapDownload starts the download service that the action button asks for. Robolectric only
 * records started activities and services, so each helper builds the next component from the
 * recorded intent. One test follows a finished download to the installer; the other stops the
 * business server, sees an ERROR, and expects a second tap to finish.
 */
package com.welnonia.fisher.download

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lib.core.activity.InstallPermissionActivity
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.DownloadEvent
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.AppDownloadDetailsActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.liulishuo.okdownload.OkDownloadProvider
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import servers.Servers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppDownloadCentreTest {

    @Before
    fun setUp() {
        // The servers must be up before the register and login calls below, which reach them over
        // the network.
        Servers.startAll()
        // A phone creates the manifest's providers before the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.welnonia.fisher.com.liulishuo.okdownload")
        runBlocking {
            // Builds a fresh 11-digit number per test, e.g. 136 followed by 48213907 gives
            // 13648213907, so each run registers a new account.
            val phone = "136" + (10_000_000..99_999_999).random()
            AppRepository.register(phone, "pass1234", "")
            val user = AppRepository.login(phone, "pass1234", false)
            // Stores the session where the app reads it, so the screens opened later act as this
            // logged-in user; a null token is stored as an empty string.
            UserCacheUtils.login(phone, "pass1234", user.token ?: "", user)
        }
        Device.networkUp(true) // on the ship's Wi-Fi: a download starts without the mobile-data question
        Device.freeStorage()
        // Each test gets a new Application, so the router is pointed at this one before any screen
        // opens.
        Device.onThisApp()
    }

    /** Opens the app list tab and the details of the app at [index] in it. */
    private fun details(index: Int): AppDownloadDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        // Tab index 2 is the app list tab the main screen opens on.
        val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_SELECTED_INDEX", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var names = listOf<TextView>()
        // Polls for up to 15 seconds. Each pass advances the paused main looper by 100 ms and
        // sleeps 20 ms, so the list request, answered on another thread, can post its result.
        val deadline = System.currentTimeMillis() + 15_000
        while (names.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            names = find(activity.window.decorView, R.id.tv_app_name)
        }
        // Fixes the order, so index 0 and 1 passed to details always mean these two apps.
        assertEquals(listOf("海洋天气", "潮汐表"), names.map { it.text.toString() })

        (names[index].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records the started intent; the details screen is built from it on the
        // last line.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(AppDownloadDetailsActivity::class.java.name, details.component!!.className)
        return Robolectric.buildActivity(AppDownloadDetailsActivity::class.java, details).setup().get()
    }

    /** Taps the details' action, which starts the download service. */
    private fun tapDownload(screen: AppDownloadDetailsActivity) {
        screen.findViewById<TextView>(R.id.tv_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DownloadAppService::class.java.name, download.component!!.className)
        // The recorded service intent does not run by itself, so the service is created and given
        // start id 1 here.
        Robolectric.buildService(DownloadAppService::class.java, download).create().startCommand(0, 1)
    }

    @Test
    fun theAppListTabOpensAnAppsDetailsWhoseDownloadFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val screen = details(0)
        assertEquals("海洋天气(1.2.0)", screen.findViewById<TextView>(R.id.tv_app_name)!!.text.toString())

        tapDownload(screen)
        val action = screen.findViewById<TextView>(R.id.tv_action)!!
        val until = System.currentTimeMillis() + 15_000
        // Uses the same 15-second poll as details, here waiting for the button label to turn to
        // the install state once the file is complete.
        while (!action.text.startsWith(EDownloadSataus.INSTALL.text) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(action.text.toString(), action.text.startsWith(EDownloadSataus.INSTALL.text))
        // the finished APK goes to the installer; without the install permission the app asks for it first
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(InstallPermissionActivity::class.java.name, ask?.component?.className)
        // Parsing the file named by the extra proves the downloaded bytes are the expected APK,
        // not just a file at that path.
        assertEquals("com.example.seaweather", app.packageManager.getPackageArchiveInfo(ask.getStringExtra("EXTRA_FILE_FILE")!!, 0)?.packageName)
        val permission = Robolectric.buildActivity(InstallPermissionActivity::class.java, ask).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(permission).lastRequestedPermission
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant, the installer is started with the APK MIME type and a content URI from
        // the app's file provider.
        val installer = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", installer?.type)
        assertEquals("com.welnonia.fisher.utilcode.fileprovider", installer?.data?.authority)
    }

    @Test
    fun aDownloadThatFailedStartsAgainWhenTappedAgain() {
        val screen = details(1)
        val action = screen.findViewById<TextView>(R.id.tv_action)!!
        // Collects only end states; DOWNLOADING progress events are skipped, so one failed attempt
        // shows as a single entry.
        val ends = mutableListOf<EDownloadSataus>()
        val subscriber = object {
            @Subscribe
            fun on(e: DownloadEvent) { if (e.downloadSataus != EDownloadSataus.DOWNLOADING) ends.add(e.downloadSataus) }
        }
        EventBus.getDefault().register(subscriber)
        Servers.business.stop() // the link is down as the download starts
        try {
            tapDownload(screen)
            // waitFor returns false if nothing ends in time, which fails the test here rather than
            // at the list check.
            assertTrue(Steps.waitFor { ends.isNotEmpty() })
        } finally {
            // Restarted in finally, so a failed wait still leaves the server up for the second tap
            // and for later tests.
            Servers.business.start(Servers.BUSINESS_HOST)
        }
        assertEquals(listOf(EDownloadSataus.ERROR), ends)
        // After an error the button shows the download label again, which lets the same tap retry.
        assertTrue(action.text.toString(), action.text.startsWith(EDownloadSataus.DOWNLOAD.text))

        tapDownload(screen)
        Steps.waitFor { action.text.startsWith(EDownloadSataus.INSTALL.text) }
        EventBus.getDefault().unregister(subscriber)
        assertTrue(action.text.toString(), action.text.startsWith(EDownloadSataus.INSTALL.text))
    }

    /**
     * Searches depth-first for shown TextViews with the id. isShown also needs every ancestor
     * visible, so rows inside a hidden tab are left out.
     */
    private fun find(view: View, id: Int): List<TextView> = when {
        view.id == id && view is TextView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), id) }
        else -> listOf()
    }
}
