package com.welnonia.fisher.recharge

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.ui.activity.ConfirmOrderActivity
import com.welnonia.fisher.ui.activity.ConfirmOrderOfBobyActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.SelectCouponsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Billing
import servers.RechargeRoutes
import com.welnonia.lib.pay.PayHelper
import com.welnonia.lib.pay.PayType
import com.welnonia.fisher.ui.activity.RechargeSuccessActivity

/**
 * A package bought for another existing user goes through the order confirm page,
 * its coupons (one applies to 200元, one doesn't) and the signed WeChat order; WeChat is asked to
 * pay and the order stays unpaid; paid, the success page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest : RechargeTestBase() {

    /** What next() gives once it is there: the app answers on its io threads and the main looper. */
    private fun <T> waitFor(next: () -> T?): T {
        repeat(50) {
            next()?.let { return it }
            settle(2)
            Thread.sleep(100)
        }
        throw AssertionError("nothing came")
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView && view.id != View.NO_ID && view.parent !is androidx.viewpager2.widget.ViewPager2) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun anOrderForAnotherUserEndsUnpaidInWeChat() {
        // The phone has no traffic manager app to bind.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
            ComponentName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService"))
        val other = "138" + phone.takeLast(8)
        register(other)
        MainActivity.launch(1)
        val main = launch(MainActivity::class.java, nextStarted()!!)
        val edit = main.findViewById<EditText>(R.id.edit_mobile)!!

        // A number nobody registered is refused.
        edit.setText("136" + phone.takeLast(8))
        settle()
        waitFor { screen(main).takeIf { it.contains("账号不存在，请重新输入") } }

        edit.setText(other)
        settle()
        while (nextStarted() != null) Unit
        click(main.window.decorView, "500波贝")
        val toConfirm = waitFor { nextStarted() }
        assertEquals(ConfirmOrderOfBobyActivity::class.java.name, toConfirm.component?.className)
        assertEquals(other, toConfirm.getStringExtra("mobile"))
        val confirm = launch(ConfirmOrderOfBobyActivity::class.java, toConfirm)

        confirm.findViewById<View>(R.id.cl_coupons)!!.performClick()
        val coupons = launch(SelectCouponsActivity::class.java, waitFor { nextStarted() })
        // For 200元 the coupon from 100元 applies, the one from 500元 doesn't.
        val served = ConfirmOrderModel.confirmOrderCouponsInfo!!
        assertEquals(listOf("满100减10"), served.available!!.map { it.couponName })
        assertEquals(listOf("满500减60"), served.unavailable!!.map { it.couponName })
        assertEquals(1, (coupons.findViewById<View>(R.id.view_pager) as ViewGroup).let { pager ->
            waitFor { findList(pager)?.adapter?.itemCount?.takeIf { it > 0 } } })
        assertTrue(screen(coupons), screen(coupons).contains("不使用优惠券"))
        coupons.finish()
        assertTrue(screen(confirm), screen(confirm).contains("优惠券抵扣10.0元，实付190.0元"))

        // Alipay, chosen by its radio (the model compares the radio's text), builds an Alipay order, left unpaid.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = ConfirmOrderModel.ZHIFUBAO_PACKAGENAME; name = "Pay" } })
        confirm.findViewById<View>(R.id.rb_zfb)!!.performClick()
        confirm.findViewById<View>(R.id.tv_pay_action)!!.performClick()
        settle()
        assertEquals("false", waitFor { RechargeRoutes.orders(other).lastOrNull()?.takeIf { it["orderNo"]!!.startsWith("ali") } }["paid"])
        confirm.findViewById<View>(R.id.rb_wx)!!.performClick()

        // The phone has WeChat (the SDK is told not to check its signature): the pay button builds
        // the signed order and hands it to WeChat.
        installWeChat()
        while (nextStarted() != null) Unit
        confirm.findViewById<View>(R.id.tv_pay_action)!!.performClick()
        settle()
        val order = waitFor { RechargeRoutes.orders(other).lastOrNull()?.takeIf { it["orderNo"]!!.startsWith("wx") } }
        assertEquals("1", order["couponId"])
        assertEquals("190.0", order["price"])
        assertEquals("false", order["paid"])
        val toWeChat = waitFor { nextStarted() }
        assertEquals("com.tencent.mm", toWeChat?.component?.packageName)
        assertFalse(confirm.isFinishing)

        // The success path alone: the order paid, WeChat answers OK to WXPayEntryActivity,
        // which tells the app's pay listener.
        Billing.markPaid(order["orderNo"]!!)
        PayHelper.payListener!!.onSuccessful(PayType.WX)
        val toSuccess = waitFor { nextStarted() }
        assertEquals(RechargeSuccessActivity::class.java.name, toSuccess.component?.className)
        val success = launch(RechargeSuccessActivity::class.java, toSuccess)
        assertTrue(screen(success), screen(success).contains("订单编号：" + order["orderNo"]))

        // Paid for the user's own number, 250元 in all, the success page shows the VIP level reached.
        Billing.buy(101, "50.0", phone, "100")
        Billing.buy(102, "200.0", phone, "500")
        val own = launch(RechargeSuccessActivity::class.java, Intent(toSuccess).putExtra(RechargeSuccessActivity.EXTRA_RECHARGE_MOBILE, phone))
        waitFor { screen(own).takeIf { it.contains("恭喜您，升级至VIP1") } }
    }

    @Test
    fun theUnlimitedMonthCardIsOrderedAndWeChatsCancelFailsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
            ComponentName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService"))
        installWeChat()
        MainActivity.launch(1)
        // Destroyed at the end, so that no late answer reaches its tabs in the next test.
        val tabs = Robolectric.buildActivity(MainActivity::class.java, nextStarted()!!).setup()
        val main = tabs.get()
        settle()
        while (nextStarted() != null) Unit
        click(main.window.decorView, "特惠套餐")
        waitFor { screen(main).takeIf { it.contains("卫星不限量月卡") } }
        click(main.window.decorView, "卫星不限量月卡")
        val toConfirm = waitFor { nextStarted() }
        assertEquals(ConfirmOrderActivity::class.java.name, toConfirm.component?.className)
        val confirm = launch(ConfirmOrderActivity::class.java, toConfirm)

        confirm.findViewById<View>(R.id.tv_pay_action)!!.performClick()
        settle()
        val order = waitFor { RechargeRoutes.orders(phone).lastOrNull() }
        assertEquals("201", order["packageId"])
        assertEquals("false", order["paid"])
        assertEquals("com.tencent.mm", waitFor { nextStarted() }.component?.packageName)

        // The user cancels in WeChat.
        weChatAnswers(-2)
        assertEquals("支付失败！", Steps.toast("支付失败！"))
        assertFalse(confirm.isFinishing)
        tabs.pause().stop().destroy()
    }
}
