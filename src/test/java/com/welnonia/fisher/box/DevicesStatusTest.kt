/*
 * Opens the devices status screen through its route, with the device on the box's Wi-Fi and logged
 * in. It waits for the online count to load and checks that it reads one device. Clicking the
 * count must then start the ship master's network control screen.
 */
package com.welnonia.fisher.box

import com.allen.library.SuperTextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.DevicesStatusActivity
import com.welnonia.fisher.ui.activity.NetworkControllerOfShipMasterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.Servers

/** The devices status screen (route /network/devicesStatus) shows the online count. */
@RunWith(RobolectricTestRunner::class)
class DevicesStatusTest {

    @Before
    fun start() = Servers.startAll()

    @Test
    fun theOnlineDevicesAreCountedAndLeadToNetworkControl() {
        Box.networkUp(true)
        Box.login("13900004401")
        // toUri only queues the start; the next line launches the activity from the queued intent.
        RouterManager.toUri("/network/devicesStatus")
        val screen = Steps.launch(DevicesStatusActivity::class.java, Steps.nextStarted())
        val online = screen.findViewById<SuperTextView>(R.id.stv_devices_online)!!
        // The count arrives asynchronously; the 个 suffix marks that it has loaded.
        Steps.waitFor { online.rightString.endsWith("个") }
        assertEquals("1个", online.rightString)
        online.performClick()
        assertEquals(NetworkControllerOfShipMasterActivity::class.java.name, Steps.nextStarted()?.component?.className)
    }
}
