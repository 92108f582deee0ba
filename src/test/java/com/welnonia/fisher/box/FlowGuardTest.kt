/*
 * Checks the flow guard tool (ID_LLWS) in the home view model's tools list, and the mode it sets
 * at the box. toolIds brings the network up, builds a fresh TabHomeViewModel and returns the ids
 * it posts. The second test picks the WeChat-only option and reads the box's online model for the
 * user's cid.
 */
package com.welnonia.fisher.box

import android.view.View
import android.widget.CheckedTextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.R
import com.welnonia.fisher.helper.HomeMenuHelper
import com.welnonia.fisher.ui.activity.FlowControlActivity
import com.welnonia.fisher.ui.viewmodel.TabHomeViewModel
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.Servers

/** The flow guard tool shows on the box's Wi-Fi only and sets the user's online model. */
@RunWith(RobolectricTestRunner::class)
class FlowGuardTest {

    @Before
    fun start() = Servers.startAll()

    private fun toolIds(wifi: Boolean): List<Int> {
        Box.networkUp(wifi)
        val home = TabHomeViewModel()
        home.handleTools()
        // Off the box Wi-Fi the tool never appears, so this waits out its 15 s and the ids are
        // read as they stand.
        Steps.waitFor { home.toolsMenuLiveData.value!!.any { it.id == HomeMenuHelper.ToolsId.ID_LLWS } }
        return home.toolsMenuLiveData.value!!.map { it.id }
    }

    @Test
    fun theFlowGuardIsOfferedOnTheBoxWifiOnly() {
        Box.login("13900004501")
        // The same login is checked off the box Wi-Fi, then on it.
        assertFalse(toolIds(false).contains(HomeMenuHelper.ToolsId.ID_LLWS))
        assertTrue(toolIds(true).contains(HomeMenuHelper.ToolsId.ID_LLWS))
    }

    @Test
    fun theChosenModeIsSetAtTheBox() {
        Box.networkUp(true)
        Box.login("13900004502")
        FlowControlActivity.launch()
        val screen = Steps.launch(FlowControlActivity::class.java, Steps.nextStarted())
        val wechat = screen.findViewById<View>(R.id.include_only_wechat_type)!!
        wechat.findViewById<View>(R.id.view_click)!!.performClick()
        val checked = wechat.findViewById<CheckedTextView>(R.id.ctv_choose)!!
        Steps.waitFor { checked.isChecked }
        // The WeChat-only choice is stored at the box as online model 2 for this user's cid.
        assertEquals(2, Servers.box.onlineModel(UserCacheUtils.getCid()))
        assertTrue(checked.isChecked)
    }
}
