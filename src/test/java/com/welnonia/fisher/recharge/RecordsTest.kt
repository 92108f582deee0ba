package com.welnonia.fisher.recharge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import com.welnonia.fisher.ui.activity.CouponsListActivity
import com.welnonia.fisher.ui.activity.FirstToBobyShowActivity
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.welnonia.fisher.ui.activity.KnowBobyActivity
import com.welnonia.fisher.ui.activity.MealDetailsActivity
import com.welnonia.fisher.ui.activity.OrderDetailsActivity
import com.welnonia.fisher.ui.activity.RechargeRecordActivity
import com.welnonia.fisher.ui.activity.UsableBoByActivity
import com.welnonia.fisher.ui.activity.VIPComboListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.RechargeRoutes
import servers.Servers

/** The record, bill, coupon and package screens show what the business keeps for the user. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest : RechargeTestBase() {

    private fun open(type: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        launch(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras))

    /** The number of rows the screen's lists hold, once its answers came (or 0 after ~4 s). */
    private fun rows(activity: Activity): Int {
        repeat(20) {
            val n = lists(activity.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
            if (n > 0) return n
            Thread.sleep(100)
            settle(2)
        }
        return 0
    }

    /** The data rows of the screen's lists (not counting an empty view), once its answers came (or 0 after ~4 s). */
    private fun dataRows(activity: Activity): Int {
        repeat(20) {
            val n = lists(activity.window.decorView).sumOf { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0 }
            if (n > 0) return n
            Thread.sleep(100)
            settle(2)
        }
        return 0
    }

    private fun lists(view: View): List<RecyclerView> =
        (if (view is RecyclerView) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()

    private fun shows(activity: Activity, text: String): Boolean {
        repeat(20) {
            if (screen(activity).contains(text)) return true
            Thread.sleep(100)
            settle(2)
        }
        return false
    }

    @Test
    fun recordScreensShowWhatIsServed() {
        // The user bought 500波贝 and the satellite month card, then spent 5 Boby on satellite flow.
        runBlocking {
            Servers.business.markPaid(AppRepository.payBuildWXOrder(102, "200.0", phone, "", false, "500").out_trade_no)
            Servers.business.markPaid(AppRepository.payBuildWXOrder(201, "300.0", phone, "", false, "0").out_trade_no)
        }
        RechargeRoutes.consume(phone, 1, "卫星流量", 5.0)
        val (boby, card) = RechargeRoutes.orders(phone)

        assertEquals(2, rows(open(RechargeRecordActivity::class.java)))
        val order = open(OrderDetailsActivity::class.java) { putExtra(OrderDetailsActivity.EXTRA_ID, boby["id"]!!.toInt()) }
        assertTrue(screen(order), shows(order, "¥200.0"))
        assertTrue(screen(order), shows(order, "到账波贝数："))
        assertEquals(2, rows(open(CouponsListActivity::class.java)))
        assertEquals(1, rows(open(VIPComboListActivity::class.java)))
        val meal = open(MealDetailsActivity::class.java) { putExtra(MealDetailsActivity.EXTRA_ID, card["id"]!!.toInt()) }
        assertTrue(screen(meal), shows(meal, "卫星不限量月卡"))
        // One day of bills; one satellite flow record (the BSP page has none).
        val bills = open(BobyBillListActivity::class.java)
        assertEquals(1, dataRows(bills))
        assertTrue(screen(bills), shows(bills, "-5.0"))
        assertEquals(1, dataRows(open(FlowUseListActivity::class.java)))
        for (type in listOf(UsableBoByActivity::class.java, FirstToBobyShowActivity::class.java, KnowBobyActivity::class.java)) {
            assertFalse(type.simpleName, open(type).isFinishing)
        }
    }
}
