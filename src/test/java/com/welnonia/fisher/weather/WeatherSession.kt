package com.welnonia.fisher.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** A user logged in through the app's own repository against the business stand-in, at sea off Qingdao. */
object WeatherSession {
    private val next = AtomicInteger((System.nanoTime() % 100000).toInt())

    fun login(located: Boolean = true): String {
        servers.Servers.startAll()
        Device.networkUp(false)
        Steps.settle()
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

    /** Clicks the visible view showing text, or the nearest clickable parent (a list row), as a finger would. */
    fun click(root: View, text: String) {
        var target: View = find(root, text) ?: throw AssertionError("no \"$text\" on screen: ${Steps.texts(root)}; toast: ${ShadowToast.getTextOfLatestToast()}")
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        Steps.settle()
    }

    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /** Clicks the shown view with the given id (two headers of a screen may both hold one). */
    fun click(activity: Activity, id: Int) {
        (shown(activity.window.decorView, id) ?: throw AssertionError("no shown view $id")).performClick()
        Steps.settle()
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
        var row: View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on screen: ${Steps.texts(activity)}")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(id)!!.performClick()
        Steps.settle()
    }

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
        Steps.launch(type, started(type) ?: throw AssertionError("${type.simpleName} was not started; toast: ${ShadowToast.getTextOfLatestToast()}"))
}
