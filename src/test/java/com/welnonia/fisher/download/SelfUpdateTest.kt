/*
 * Checks the self-update path with 3.6.0 published for this package. The repository reports an
 * update and the dialog shows the version. A download started while the business server is stopped
 * fails and brings the button back. A retry downloads an APK whose MD5 matches and whose version
 * is 3.6.0. A changed file then fails the check and is removed.
 */
package com.welnonia.fisher.download

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lib.core.utils.AppDownLoadManager
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.UpdateManagerHelper
import com.welnonia.fisher.ui.activity.ParamsTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.DownloadRoutes
import servers.Servers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {

    @Before
    fun setUp() {
        Servers.startAll()
        DownloadRoutes.publish("com.welnonia.fisher", "3.6.0") // the app is 3.5.3
    }

    @Test
    fun theNewVersionIsOfferedDownloadedAndItsMd5Checked() {
        val version = runBlocking { AppRepository.selectNewVersion() }
        // isUpdate_2 must be true for the published 3.6.0, or the dialog checks below have nothing
        // to show.
        assertTrue(version.isUpdate_2())
        val activity = Robolectric.buildActivity(ParamsTestActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ParamsTestActivity::class.java)).setup().get()
        // Shows the update dialog on the activity; ShadowDialog.getLatestDialog picks it up on the
        // next line.
        UpdateManagerHelper.update(activity, version)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V${version.version}", dialog.findViewById<TextView>(R.id.version_code_tv)!!.text.toString())
        val button = dialog.findViewById<TextView>(R.id.update_btn)!!
        Servers.business.stop() // the link is down: the download fails and the button comes back
        try {
            button.performClick()
            // The button hides as soon as the download starts, before any network result arrives.
            assertEquals(View.GONE, button.visibility)
            assertTrue(Steps.waitFor { button.visibility == View.VISIBLE })
        } finally {
            Servers.business.start(Servers.BUSINESS_HOST)
        }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.group_progress)!!.visibility)
        button.performClick()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls up to 15 seconds, advancing the looper 100 ms a pass, until the button shows the
        // install label.
        while (button.text != "安装" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("安装", button.text.toString())
        // The file name joins version and MD5, e.g. 3.6.0_<md5>.apk, under app_update in the
        // external cache.
        val apk = File(activity.externalCacheDir, "app_update/${version.version}_${version.md5}.apk")
        assertTrue(AppDownLoadManager.verifyMd5(apk, version.md5!!))
        // what the install step parses before installing: the new version of this app
        assertEquals("3.6.0", activity.packageManager.getPackageArchiveInfo(apk.path, 0)?.versionName)
        // One extra byte changes the digest; the failed check is expected to delete the file as
        // well.
        apk.appendText("x")
        assertFalse(AppDownLoadManager.verifyMd5(apk, version.md5!!))
        assertFalse(apk.exists())
    }
}
