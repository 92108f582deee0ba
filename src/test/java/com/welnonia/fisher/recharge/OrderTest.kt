package com.welnonia.fisher.recharge

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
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
import com.welnonia.fisher.ui.activity.ConfirmOrderOfBobyActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.SelectCouponsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.RechargeRoutes
import servers.Servers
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
        coupons.finish()

        // The phone has WeChat (the SDK is told not to check its signature): the pay button builds
        // the signed order and hands it to WeChat.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
                }
            }
        })
        while (nextStarted() != null) Unit
        confirm.findViewById<View>(R.id.tv_pay_action)!!.performClick()
        settle()
        val order = waitFor { RechargeRoutes.orders(other).lastOrNull() }
        assertEquals("1", order["couponId"])
        assertEquals("190.0", order["price"])
        assertEquals("false", order["paid"])
        val toWeChat = waitFor { nextStarted() }
        assertEquals("com.tencent.mm", toWeChat?.component?.packageName)
        assertFalse(confirm.isFinishing)

        // Job 23, the success path alone: the order paid, WeChat answers OK to WXPayEntryActivity,
        // which tells the app's pay listener.
        Servers.business.markPaid(order["orderNo"]!!)
        PayHelper.payListener!!.onSuccessful(PayType.WX)
        val toSuccess = waitFor { nextStarted() }
        assertEquals(RechargeSuccessActivity::class.java.name, toSuccess.component?.className)
        val success = launch(RechargeSuccessActivity::class.java, toSuccess)
        assertTrue(screen(success), screen(success).contains("订单编号：" + order["orderNo"]))
    }
}
