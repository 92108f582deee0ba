package com.welnonia.fisher.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** A user logged in through the app's own repository against the business stand-in, at sea off Qingdao. */
object WeatherSession {
    private val next = AtomicInteger((System.nanoTime() % 100000).toInt())

    fun login(located: Boolean = true): String {
        servers.Servers.startAll()
        Device.networkUp(false)
        settle()
        val phone = "139" + String.format("%08d", next.incrementAndGet())
        runBlocking {
            AppRepository.register(phone, "123456", "")
            val user = AppRepository.login(phone, "123456", false)
            UserCacheUtils.login(phone, "123456", user.token!!, user)
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (located) LocationCacheUtils.saveLocation("120.4", "36.1") else LocationCacheUtils.saveLocation("", "")
        return phone
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Lets the main looper, the io threads and the coroutines run until the screen settles. */
    fun settle(rounds: Int = 25) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(rounds) {
            looper.idleFor(Duration.ofMillis(200))
            Thread.sleep(60)
        }
    }

    fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView && !view.text.isNullOrEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Clicks the visible view showing text, or the nearest clickable parent (a list row), as a finger would. */
    fun click(root: View, text: String) {
        var target: View = find(root, text) ?: throw AssertionError("no \"$text\" on screen: ${texts(root)}; toast: ${ShadowToast.getTextOfLatestToast()}")
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /** Clicks the shown view with the given id (two headers of a screen may both hold one). */
    fun click(activity: Activity, id: Int) {
        (shown(activity.window.decorView, id) ?: throw AssertionError("no shown view $id")).performClick()
        settle()
    }

    private fun shown(view: View, id: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view !is EditText && (view.text?.toString() == text || view.text.isNullOrEmpty() && view.hint?.toString() == text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Types text into the screen's search box (layout_search) and presses its search button. */
    fun search(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.edit_input)!!.setText(text)
        click(activity, R.id.tv_search)
    }

    /** Clicks the child view with the given id in the list row that shows text. */
    fun clickInRow(activity: Activity, text: String, id: Int) {
        var row: View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(id)!!.performClick()
        settle()
    }

    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The latest start of the given screen among those the app asked for since the last look, or null. */
    fun started(type: Class<out Activity>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        while (true) {
            val next = app.nextStartedActivity ?: return found
            if (next.component?.className == type.name) found = next
        }
    }

    /** Opens the screen the app last asked for of the given type, failing if it asked for none. */
    fun <T : Activity> follow(type: Class<T>): T =
        launch(type, started(type) ?: throw AssertionError("${type.simpleName} was not started; toast: ${ShadowToast.getTextOfLatestToast()}"))
}
