package com.welnonia.fisher.box

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.home.Home
import com.welnonia.fisher.ui.activity.LauncherActivity
import com.welnonia.fisher.ui.activity.VersionCompatibleDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import servers.Servers

/** On the box's Wi-Fi the launcher asks the box whether the box and the app fit. */
@RunWith(RobolectricTestRunner::class)
class VersionCompatibleTest {

    @Before
    fun start() = Servers.startAll()

    @After
    fun restore() {
        Servers.box.edgeVersion = "2.1.0.0"
        Servers.box.minAppVersion = "3.0.0"
    }

    /** Starts the app on the box's Wi-Fi and returns the dialog screen it is sent to, shown. */
    private fun compatibilityScreen(): VersionCompatibleDialogActivity {
        val launcher = Steps.launch(LauncherActivity::class.java)
        Box.networkUp(true)
        // Skips every earlier start in the queue until the dialog activity; next ends null if it
        // never started.
        var next = Steps.nextStarted()
        while (next != null && next.component?.className != VersionCompatibleDialogActivity::class.java.name) {
            next = Steps.nextStarted()
        }
        assertEquals(VersionCompatibleDialogActivity::class.java.name, next?.component?.className)
        return Steps.launch(VersionCompatibleDialogActivity::class.java, next)
    }

    /**
     * Joins every TextView's text in the latest dialog, hidden ones too, with "|", so contains()
     * searches them all and the failure message lists them.
     */
    private fun dialogTexts(): String {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts.joinToString("|")
    }

    @Test
    fun aBoxTooOldBlocksTheApp() {
        Servers.box.edgeVersion = "2.0.0.0"
        val screen = compatibilityScreen()
        assertTrue(screen.intent.getBooleanExtra(VersionCompatibleDialogActivity.EXTRA_EDGE_UPDATE, false))
        assertTrue(dialogTexts(), dialogTexts().contains("当前盒子版本过低"))
    }

    @Test
    fun tappingCannotReachSupportShowsHowToRecover() {
        Servers.box.edgeVersion = "2.0.0.0"
        compatibilityScreen()
        // The link reacts to touches at its text, so the test taps the middle of its first line
        // instead of calling performClick.
        val link = Home.find(ShadowDialog.getLatestDialog().window!!.decorView, "无法联系客服？") as TextView
        val layout = link.layout
        val x = link.totalPaddingLeft + (layout.getLineLeft(0) + layout.getLineRight(0)) / 2
        val y = link.totalPaddingTop + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN then UP at the same point and time make one tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            link.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        Steps.settle()
        assertTrue(dialogTexts(), dialogTexts().contains("请按照以下步骤操作恢复上网"))
    }

    @Test
    fun anAppTooOldMustUpdate() {
        // A minimum of 9.0.0 makes the box report the app too old, so the intent must carry
        // EXTRA_APP_UPDATE.
        Servers.box.minAppVersion = "9.0.0"
        val screen = compatibilityScreen()
        assertTrue(screen.intent.getBooleanExtra(VersionCompatibleDialogActivity.EXTRA_APP_UPDATE, false))
        assertTrue(dialogTexts(), dialogTexts().contains("当前APP版本过低"))
    }
}
