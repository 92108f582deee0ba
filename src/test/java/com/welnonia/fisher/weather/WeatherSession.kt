package com.welnonia.fisher.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
            Thread.sleep(20)
        }
    }

    fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView && !view.text.isNullOrEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
