package com.welnonia.fisher.box

import com.allen.library.SuperTextView
import com.welnonia.fisher.R
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.DevicesStatusActivity
import com.welnonia.fisher.ui.activity.NetworkControllerOfShipMasterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.Servers

/** Job 44: the devices status screen (route /network/devicesStatus) shows the online count. */
@RunWith(RobolectricTestRunner::class)
class DevicesStatusTest {

    @Before
    fun start() = Servers.startAll()

    @Ignore("unfinished: the next screen the app starts is not seen by the test yet (ARouter/ActivityUtils start context across tests)")
    @Test
    fun theOnlineDevicesAreCountedAndLeadToNetworkControl() {
        Box.networkUp(true)
        Box.login("13900004401")
        RouterManager.toUri("/network/devicesStatus")
        val screen = Box.launch(DevicesStatusActivity::class.java, Box.nextStarted())
        val online = screen.findViewById<SuperTextView>(R.id.stv_devices_online)!!
        Box.settle { online.rightString.endsWith("个") }
        assertEquals("1个", online.rightString)
        online.performClick()
        assertEquals(NetworkControllerOfShipMasterActivity::class.java.name, Box.nextStarted(screen)?.component?.className)
    }
}
