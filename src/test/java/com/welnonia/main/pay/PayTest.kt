package com.welnonia.main.pay

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.recharge.installWeChat
import com.welnonia.fisher.recharge.weChatAnswers
import com.welnonia.main.OlderUser
import com.welnonia.main.R
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.onTheBoxNetwork
import com.welnonia.main.ui.activity.PayActivity
import com.welnonia.main.ui.activity.PayFailActivity
import com.welnonia.main.ui.activity.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.OlderBoxRoutes
import servers.RechargeRoutes

/** The older pay screen: the signed WeChat order and the Alipay order are left unpaid, the fail screen's check finds it
 * unpaid, and on the box's network the box refuses a phone too many payment windows until a paid one closes. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var phone: String

    @Before
    fun login() {
        phone = OlderUser.login()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The pay screen as the recharge page opens it, on a phone with WeChat and no traffic manager. */
    private fun payScreen(): PayActivity {
        // The phone has no traffic manager app to bind, and has WeChat.
        shadowOf(app).declareComponentUnbindable(
            ComponentName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService"))
        installWeChat()
        val combo = ComboModel().apply { id = 7; currentprice = 30.0; memo = "30元月包"; packageDay = 30 }
        // The recharge page's launch (PayActivity.launch, from an activity) puts these extras.
        return Steps.launch(PayActivity::class.java, Intent(app, PayActivity::class.java)
            .putExtra("EXTRA_MOBILE", phone).putExtra("EXTRA_COMBO_NAME", "30元月包").putExtra("EXTRA_COMBO_JSON", Gson().toJson(combo)))
    }

    @Test
    fun anUnpaidOrderIsCheckedUnpaid() {
        val pay = payScreen()
        // the package's dates, from today
        assertTrue(pay.findViewById<TextView>(R.id.tv_effectiveTime)!!.text.contains("至"))
        Steps.click(pay, R.id.tv_btn_pay)

        var order: Map<String, String>? = null
        Steps.waitFor { RechargeRoutes.orders(phone).lastOrNull().also { order = it } != null }
        assertEquals("30.0", order!!["price"])
        assertEquals("7", order!!["packageId"])
        assertEquals("false", order!!["paid"])
        assertEquals("com.tencent.mm", Steps.nextStarted()?.component?.packageName)

        // WeChat comes back without payment.
        weChatAnswers(-2)
        val fail = Steps.launchNext()
        assertEquals(PayFailActivity::class.java, fail.javaClass)
        Steps.click(fail, R.id.tv_check_order)
        assertEquals("订单未支付", Steps.toast())
        assertFalse(fail.isFinishing)
    }

    @Test
    fun anAlipayOrderIsStoredUnpaid() {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Alipay" } })
        val pay = payScreen()
        pay.findViewById<View>(R.id.view_ali_pay)!!.performClick()
        Steps.click(pay, R.id.tv_btn_pay)
        var order: Map<String, String>? = null
        assertTrue(Steps.waitFor { RechargeRoutes.orders(phone).lastOrNull().also { order = it } != null })
        assertTrue(order!!["orderNo"]!!.startsWith("ali"))
        assertEquals("false", order!!["paid"])
    }

    @Test
    fun tooManyPaymentWindowsOnTheBoxAreRefusedUntilAPaidOneCloses() = onTheBoxNetwork {
        val pay = payScreen()
        // the effective time, asked through the box
        assertTrue(pay.findViewById<TextView>(R.id.tv_effectiveTime)!!.text.contains("至"))
        val button = pay.findViewById<TextView>(R.id.tv_btn_pay)!!
        // The box lets a phone open three payment windows that it has not closed.
        repeat(4) {
            Steps.click(pay, R.id.tv_btn_pay)
            assertTrue(Steps.waitFor { button.isEnabled })
        }
        assertEquals(4, RechargeRoutes.orders(phone).size)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("订单支付异常次数过多，请联系客服", dialog.findViewById<TextView>(R.id.content_tv)!!.text.toString())
        assertEquals(3, Steps.started().size)

        // WeChat pays one; the success screen closes its window at the box, so the next one is allowed.
        weChatAnswers(0)
        val success = Steps.launchNext()
        assertEquals(PaySuccessActivity::class.java, success.javaClass)
        assertTrue(success.findViewById<TextView>(R.id.tv_effective_time)!!.text.contains("至"))
        assertTrue(Steps.waitFor { OlderBoxRoutes.closedOver(phone) != null })
        Steps.click(pay, R.id.tv_btn_pay)
        assertTrue(Steps.waitFor { button.isEnabled })
        assertEquals("com.tencent.mm", Steps.nextStarted()?.component?.packageName)
    }
}
