/*
 * Sets the box's network state to "3", as the ship master would, and checks two readers of it. The
 * seaman's control screen must show 关闭 with a description saying the captain closed it.
 * TabHomeViewModel.getTC must broadcast BIRD_GPS_WIFI_STATUS with type 1. restore puts state "1"
 * back after each test, since Servers.box is shared.
 */
package com.welnonia.fisher.box

import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.ui.activity.NetworkControllerOfSeamanActivity
import com.welnonia.fisher.ui.viewmodel.TabHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

/** A seaman sees the state the ship master set at the box; he gets no controls. */
@RunWith(RobolectricTestRunner::class)
class SeamanNetworkStatusTest {

    @Before
    fun start() = Servers.startAll()

    @After
    fun restore() = Servers.box.setNetworkState("1")

    @Test
    fun aSeamanSeesHisInternetClosedByTheShipMaster() {
        Box.networkUp(true)
        Box.login("13900004301")
        // Set after login and before the screen opens, so its first load reads the closed state.
        Servers.box.setNetworkState("3")
        NetworkControllerOfSeamanActivity.launch()
        val screen = Steps.launch(NetworkControllerOfSeamanActivity::class.java, Steps.nextStarted())
        val switch = screen.findViewById<TextView>(R.id.tv_switch)!!
        // The state loads asynchronously; the assertion below only runs its check after the wait.
        Steps.waitFor { switch.text.toString() == "关闭" }
        assertEquals("关闭", switch.text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tv_des)!!.text.contains("被船长关闭"))
    }

    @Test
    fun onTheBoxWifiTheHomeAsksTheBoxForTheSeamansState() {
        Box.networkUp(true)
        Box.login("13900004302")
        Servers.box.setNetworkState("3")
        val home = TabHomeViewModel()
        home.getTC()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A lambda, so that each poll re-reads the broadcast list.
        val status = { app.broadcastIntents.lastOrNull { it.action == "bird.intent.action.BIRD_GPS_WIFI_STATUS" } }
        Steps.waitFor { status() != null }
        // The box-side state is passed on to the phone's system (type 1: closed).
        assertEquals(1, status()?.getIntExtra("type", -1))
    }
}
