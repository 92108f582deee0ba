/*
 * Sets up the older app version's state for tests. OlderUser registers and logs in a new account
 * through the repository, then stores the phone, password, token and login flag in UserManager.
 * onTheBoxNetwork starts the UDP service with the screen on and the network up, waits until the
 * app reports the box network, runs the block, and in a finally block returns to the normal
 * network and destroys the service.
 */
package com.welnonia.main

import android.content.Intent
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.main.app.App
import com.welnonia.main.receiver.PowerScreenReceiver
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.utils.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import servers.Servers
import java.util.concurrent.atomic.AtomicInteger

/** A user registered through the app's repository and kept the older version's way (UserManager). */
object OlderUser {
    /**
     * Seeded from nanoTime modulo 100000 so separate runs start at different numbers, and
     * incremented so each call in a run gets a new phone.
     */
    private val next = AtomicInteger((System.nanoTime() % 100000).toInt())

    fun login(password: String = "123456"): String {
        Servers.startAll()
        // %08d pads to eight digits, so a counter value of 4821 gives "13700004821".
        val phone = "137" + String.format("%08d", next.incrementAndGet())
        val token = runBlocking {
            AppRepository.register(phone, password, "")
            // The non-null assertion throws if the login returns no token.
            AppRepository.login(phone, password, false).token!!
        }
        // The older code reads login state from UserManager, so all three values are stored there.
        UserManager.saveMobileAndPassword(phone, password)
        UserManager.saveToken(token)
        UserManager.saveIsLogin(true)
        return phone
    }
}

/** Runs [block] on the ship's network, as the older UDP service finds the box with the screen on, and leaves it after. */
fun onTheBoxNetwork(block: () -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    Servers.startAll()
    Device.networkUp(true)
    // The screen-on flag and the SCREEN_ON broadcast are both set before the wait, because the
    // service's network detection responds to the screen coming on.
    PowerScreenReceiver.isScreenOn = true
    val service = Robolectric.buildService(UdpService::class.java).create().startCommand(0, 1)
    app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
    try {
        // Waits up to twenty seconds for the app to report the box network before running the
        // block.
        assertTrue(Steps.waitFor(20_000) { App.instance.netType == NetMode.BOXINGTONG })
        block()
    } finally {
        // In the finally block, the network goes down and a second SCREEN_ON broadcast makes the
        // service check again, so later tests start on the normal network even if the block
        // failed.
        Device.networkUp(false)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        Steps.waitFor { App.instance.netType == NetMode.NORMAL }
        service.destroy()
    }
}
