/*
 * Launches LauncherActivity, then moves the device from a mobile network to the box's Wi-Fi. At
 * each step it checks NetworkManager's type and the type extra of the last BIRD_GPS_WIFI_CONNECTED
 * broadcast: 0 off the box and 1 on it. Finally the launcher must go on to LoginActivity.
 */
package com.welnonia.fisher.box

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.ui.activity.LauncherActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

/** On Wi-Fi the app probes the box; the launcher hears the type and broadcasts it. */
@RunWith(RobolectricTestRunner::class)
class NetworkDetectionTest {

    @Before
    fun start() = Servers.startAll()

    /**
     * Null if no such broadcast was sent; -1 if the newest one has no type extra.
     */
    private fun lastNetBroadcastType(): Int? = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .lastOrNull { it.action == "bird.intent.action.BIRD_GPS_WIFI_CONNECTED" }?.getIntExtra("type", -1)

    @Test
    fun theBoxWifiIsToldFromAnotherNetwork() {
        val launcher = Steps.launch(LauncherActivity::class.java)
        Box.networkUp(false)
        assertEquals(NetworkType.NETWORK_NORMAL, NetworkManager.getInstance().networkType)
        assertEquals(0, lastNetBroadcastType())

        Box.networkUp(true)
        assertEquals(NetworkType.NETWORK_BXT_WIFI, NetworkManager.getInstance().networkType)
        assertEquals(1, lastNetBroadcastType())
        // The launcher, told the network, goes on to the login screen.
        Steps.settle(50)
        // The queue holds every start since launch, so earlier ones are skipped until
        // LoginActivity; next ends null if it never started.
        var next = Steps.nextStarted()
        while (next != null && next.component?.className != LoginActivity::class.java.name) next = Steps.nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }
}
