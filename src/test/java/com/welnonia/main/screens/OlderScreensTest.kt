/*
 * Drives single screens of the older app under Robolectric, one per test, after a login that runs
 * before each of them. Each test opens its screen either through the screen's own launch helper or
 * through a plain intent. It then checks the texts shown, the intent the screen's button starts,
 * and whether the screen finishes. A screen opened by a launch helper is read through
 * Steps.launchNext, and its dialog through ShadowDialog.getLatestDialog, so the launch has to come
 * first. The two pay-success tests differ only in running inside or outside onTheBoxNetwork, and
 * OlderBoxRoutes.closedOver shows whether the box was told anything.
 */
package com.welnonia.main.screens

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.NetworkControllerOfSeamanActivity
import com.welnonia.main.OlderUser
import com.welnonia.main.R
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.enums.UdpAlarmType
import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.mvp.model.bean.LoginData
import com.welnonia.main.onTheBoxNetwork
import com.welnonia.main.ui.activity.AlarmDialogActivity
import com.welnonia.main.ui.activity.AlarmDialogActivity1
import com.welnonia.main.ui.activity.BXTWebActivity
import com.welnonia.main.ui.activity.ErrorCodeHandleActivity
import com.welnonia.main.ui.activity.ForbidSeamanOnlineDialogActivity
import com.welnonia.main.ui.activity.MustCerActivity
import com.welnonia.main.ui.activity.NewUserRechargeActivity
import com.welnonia.main.ui.activity.PaySuccessActivity
import com.welnonia.main.ui.activity.RechargeBillActivity
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.Util
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.OlderBoxRoutes

/** The older screens that open from their launch: what each shows, where its buttons lead, the request its presenter sends. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * A getter, so each read fetches the Robolectric application that is current when it runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by the login before every test; screens show this number, and the box routes record
     * requests against it.
     */
    private lateinit var phone: String

    @Before
    fun login() {
        phone = OlderUser.login()
        Device.onThisApp()
    }

    /** A screen of the app in front, as when the older main screen launches its dialogs. */
    private fun front(): Activity = Steps.launch(MustCerActivity::class.java, Intent(app, MustCerActivity::class.java))

    /**
     * The `!!` makes a missing view fail with a NullPointerException instead of comparing against
     * null.
     */
    private fun dialogText(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun mustCerOpensCertificationAndClosesOnceTheUserIsUpdated() {
        // A bare intent with no extras is enough for this screen to build and show its title.
        val screen = Steps.launch(MustCerActivity::class.java, Intent(app, MustCerActivity::class.java))
        assertEquals("实名认证", screen.title)
        Steps.click(screen, R.id.txt_ok)
        assertEquals(CertificationActivity::class.java.name, Steps.nextStarted()?.component?.className)
        // The screen stays open until UpdateUserInfoEvent reaches it on the default EventBus, and
        // isFinishing is read only after Steps.settle.
        EventBus.getDefault().post(UpdateUserInfoEvent())
        Steps.settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loggedInElsewhereShowsTheNoticeAndOkLogsOut() {
        // The launch takes the application context, not an activity, and must return true; the
        // message passed in is not what the dialog shows, since the asserted text differs from it.
        assertTrue(ErrorCodeHandleActivity.launch(app, 20999, "ignored"))
        val screen = Steps.launchNext()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("账号在其它手机登录\n请重新登录或修改密码", dialogText(dialog, R.id.txt_info))
        // The ok view's id is spelled txy_ok in the layout and is used as it stands; after the
        // click the screen class is unchanged but UserManager reports the user logged out.
        dialog.findViewById<TextView>(R.id.txy_ok)!!.performClick()
        Steps.settle()
        assertEquals(ErrorCodeHandleActivity::class.java, screen.javaClass)
        assertEquals(false, UserManager.isLogin())
    }

    @Test
    fun alarmShowsItsMessageAndConfirmOpensTheMainScreen() {
        // These dialog screens are launched from front(), an activity, rather than from the
        // application.
        AlarmDialogActivity.launch(front(), UdpAlarmType.SATELLITE_ALARM)
        val screen = Steps.launchNext()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("卫星网络告警", dialogText(dialog, R.id.contentTv))
        dialog.findViewById<TextView>(R.id.confirmTv)!!.performClick()
        val main = Steps.nextStarted()
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // getIntExtra defaults to 0 here, so a missing index extra fails the check instead of
        // passing by chance.
        assertEquals(1, main?.getIntExtra(MainActivity.EXTRA_SELECTED_INDEX, 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun satelliteFlowUsedUpAsksAnUnauthedUserToHaveAFriendRecharge() {
        // An auth value of "no" is the case this test covers, and it leads to the
        // recharge-by-friend text and a single confirm button.
        UserManager.saveUserAuth("no")
        AlarmDialogActivity1.launch(front())
        val screen = Steps.launchNext()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的卫星流量已用完，建议请朋友帮您充值", dialogText(dialog, R.id.contentTv))
        assertEquals("确定", dialogText(dialog, R.id.confirmTv))
        dialog.findViewById<TextView>(R.id.confirmTv)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun crewOfflineNoticeOpensTheNetworkScreen() {
        // The older login keeps the user's data with the crew flag (LoginPresenter).
        ShareUtil.saveUserInfo(LoginData(1, 1, true, phone))
        // The saved LoginData carries the crew flag, which is the case in which this notice is
        // shown.
        ForbidSeamanOnlineDialogActivity.launch(front())
        val screen = Steps.launchNext()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的网络已被船长关闭，如需上网，请联系船长", dialogText(dialog, R.id.content_tv))
        dialog.findViewById<TextView>(R.id.tv_ok)!!.performClick()
        assertEquals(NetworkControllerOfSeamanActivity::class.java.name, Steps.nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun paySuccessShowsThePackageAndOnTheBoxNetworkClosesTheOverUse() = onTheBoxNetwork {
        // The effectiveTime of "30天" comes back prefixed, so the screen shows "有效期：30天" as
        // asserted below.
        val combo = ComboModel().apply { id = 7; currentprice = 30.0; memo = "30元月包"; effectiveTime = "30天" }
        PaySuccessActivity.launch(front(), phone, combo)
        val screen = Steps.launchNext()
        assertEquals("${phone}充值成功", screen.findViewById<TextView>(R.id.tv_mobile_result_msg)!!.text.toString())
        assertEquals("30元月包", screen.findViewById<TextView>(R.id.tv_flow_info)!!.text.toString())
        assertEquals("有效期：30天", screen.findViewById<TextView>(R.id.tv_effective_time)!!.text.toString())
        // The close request goes out asynchronously, so the test waits for it; the box then holds
        // this device's MAC address for the phone.
        assertTrue(Steps.waitFor { OlderBoxRoutes.closedOver(phone) != null })
        assertEquals(Util.getMacAddress(), OlderBoxRoutes.closedOver(phone))
        Steps.click(screen, R.id.tv_back_home)
        assertEquals(MainActivity::class.java.name, Steps.nextStarted()?.component?.className)
    }

    @Test
    fun paySuccessOffTheBoxNetworkSendsTheBoxNothing() {
        val combo = ComboModel().apply { id = 7; currentprice = 30.0; memo = "30元月包" }
        PaySuccessActivity.launch(front(), phone, combo)
        Steps.launchNext()
        Steps.settle()
        // The null check comes after Steps.settle, so it is not made before the screen has had its
        // turn to send anything.
        assertEquals(null, OlderBoxRoutes.closedOver(phone))
    }

    /**
     * The cast fails with ClassCastException for any screen that is not a BXTWebActivity; the
     * WebView is reached through agentWeb's webCreator.
     */
    private fun webView(screen: Activity): WebView = (screen as BXTWebActivity).agentWeb.webCreator.webView

    @Test
    fun rechargeBillLoadsTheBillListPage() {
        val screen = Steps.launch(RechargeBillActivity::class.java, Intent(app, RechargeBillActivity::class.java))
        assertEquals("充值账单", screen.title)
        val url = shadowOf(webView(screen)).lastLoadedUrl
        // Only the prefix is checked, since the URL ends in a v= value that the test does not fix.
        assertTrue(url, url.startsWith("${UrlConstant.env.baseUrlOfH5}:5210/recharge/billList.html?v="))
    }

    @Test
    fun newUserRechargeLoadsTheRegisteredPageAndBackGoesToTheMainScreen() {
        NewUserRechargeActivity.launch(app)
        val screen = Steps.launchNext()
        assertEquals("注册成功", screen.title)
        val url = shadowOf(webView(screen)).lastLoadedUrl
        assertTrue(url, url.startsWith("${UrlConstant.env.baseUrlOfH5}:5210/recharge/registered.html?v="))
        screen.onBackPressed()
        Steps.settle()
        val main = Steps.nextStarted()
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // The default of true means an absent extra fails; the main screen must be asked
        // explicitly not to log in automatically.
        assertEquals(false, main?.getBooleanExtra("EXTRA_NEED_AUTO_LOGIN", true))
        assertTrue(screen.isFinishing)
    }
}
