package com.welnonia.fisher.box

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the box tests share: the network coming up, waiting for the app, logging in. */
object Box {

    /** Runs the main looper and lets the io threads work until [done] holds (or ~10 s pass). */
    fun settle(done: () -> Boolean = { false }): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The phone joins a Wi-Fi (the box's when the box answers) or a mobile network. */
    fun networkUp(wifi: Boolean) {
        Device.networkUp(wifi)
        val expected = if (wifi) NetworkType.NETWORK_BXT_WIFI else NetworkType.NETWORK_NORMAL
        settle { NetworkManager.getInstance().networkType == expected }
        settle()
    }

    /** Registers a new account and logs in as the login screen does (LoginHelper). */
    fun login(phone: String, pwd: String = "abc123"): Unit = runBlocking {
        AppRepository.register(phone, pwd, "")
        val user = AppRepository.login(phone, pwd, false)
        UserCacheUtils.login(phone, pwd, user.token ?: "", user)
    }

    /** The next activity the app asked for, from an activity or from the application. */
    fun nextStarted(from: Activity? = null): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return from?.let { shadowOf(it).nextStartedActivity }
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }
}
