package com.welnonia.main.weather

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.main.OlderUser
import com.welnonia.main.R
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.ui.activity.WeatherSubscibeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 61: the older weather screen lists the regions and saves the chosen ones. */
@RunWith(RobolectricTestRunner::class)
class WeatherSubscibeTest {

    @Before
    fun login() {
        OlderUser.login()
    }

    /**
     * Lets time pass frame by frame, as a phone's clock runs while the pull-to-refresh header
     * scrolls (its scroller posts itself until the clock has moved on; idling a paused looper
     * would never move it).
     */
    private fun frames(ms: Long = 3000) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((ms / 16).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var n = 0
            while (n++ < 100 && !looper.isIdle) looper.runOneTask()
            Thread.sleep(2)
        }
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(root: View, text: String) {
        var target = find(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        frames(500)
    }

    @Test
    fun chosenRegionsAreSubscribed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherSubscibeActivity::class.java)
            .putExtra(WeatherSubscibeActivity.EXTRA_FLAG, 1)
        val screen = Robolectric.buildActivity(WeatherSubscibeActivity::class.java, intent).setup().get()
        frames()
        click(screen.window.decorView, "青岛")
        click(screen.window.decorView, "石岛")
        screen.findViewById<View>(R.id.txt_finish)!!.performClick()
        frames()

        assertTrue(screen.isFinishing)
        val already = ApiHelper.service.getWeatherRegional(1).blockingFirst().data!!.already
        assertEquals(setOf(301, 321), already.map { it.id }.toSet())
    }
}
