package com.welnonia.fisher.box

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.NetworkControllerOfShipMasterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import servers.Servers

/** The ship master's screen (route /network/shipMaster) drives the box. */
@RunWith(RobolectricTestRunner::class)
class ShipMasterNetworkControlTest {

    @Before
    fun start() = Servers.startAll()

    @Test
    fun theShipMasterTurnsCrewInternetAndModes() {
        Box.networkUp(true)
        Box.login("13900004201")
        RouterManager.toUri("/network/shipMaster")
        val intent = Steps.nextStarted()
        assertEquals(NetworkControllerOfShipMasterActivity::class.java.name, intent?.component?.className)
        val screen = Steps.launch(NetworkControllerOfShipMasterActivity::class.java, intent)
        val network = screen.findViewById<CheckedTextView>(R.id.tv_switch_network)!!
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        Steps.waitFor { list.adapter!!.itemCount > 0 }
        assertEquals("打开", network.text.toString())
        // This device asked the box for its state, so the box lists it among the crew.
        assertEquals(1, list.adapter!!.itemCount)

        // Per-crew mode: the row opens the sheet, "只用微信" is sent to the box for that crew cid.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        Steps.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<View>(R.id.include_only_wechat_type)!!.findViewById<View>(R.id.view_click)!!.performClick()
        Steps.waitFor { Servers.box.onlineModel(com.welnonia.fisher.utils.mmkv.UserCacheUtils.getCid()) == 2 }
        assertEquals(2, Servers.box.onlineModel(com.welnonia.fisher.utils.mmkv.UserCacheUtils.getCid()))

        // The self switch goes from on to off at the box.
        screen.findViewById<View>(R.id.tv_switch_mode)!!.performClick()
        Steps.waitFor { Servers.box.selfSwitch() == 0 }
        assertEquals(0, Servers.box.selfSwitch())

        // Crew internet off: the box is told, the switch shows it and the crew list goes away.
        network.performClick()
        Steps.waitFor { network.text.toString() == "关闭" }
        assertEquals("3", Servers.box.networkState())
        assertEquals("关闭", network.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.group)!!.visibility)
        network.performClick()
        Steps.waitFor { Servers.box.networkState() == "1" }
        assertTrue(Servers.box.networkState() == "1")
    }
}
