/*
 * Walks a logged-in test user through the recharge records, order and package details, coupons,
 * bills, flow use and balance screens, checking that each shows what purchases and one consumption
 * put on the server. The helpers open a screen from an explicit intent and then poll its view
 * tree, since answers arrive asynchronously. Each poll makes up to 20 tries, sleeping 100 ms and
 * calling settle(2) between tries. The single test depends on its order: it checks the empty
 * balance first, then buys, consumes and reads the results back. It also drains the
 * started-activity record before reading the next intent.
 */
package com.welnonia.fisher.recharge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.settle
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.AccountSpecialPackageDetailsActivity
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import com.welnonia.fisher.ui.activity.CouponsListActivity
import com.welnonia.fisher.ui.activity.FirstToBobyShowActivity
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.welnonia.fisher.ui.activity.KnowBobyActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MealDetailsActivity
import com.welnonia.fisher.ui.activity.OrderDetailsActivity
import com.welnonia.fisher.ui.activity.RechargeRecordActivity
import com.welnonia.fisher.ui.activity.UsableBoByActivity
import com.welnonia.fisher.ui.activity.VIPComboListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.Billing
import servers.RechargeRoutes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The record, bill, coupon and package screens show what the business keeps for the user. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest : RechargeTestBase() {

    /**
     * Builds an intent aimed at type on the test application and applies the caller's extras with
     * the receiver lambda (none by default). Steps.launch then starts the screen from that intent.
     */
    private fun open(type: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity =
        launch(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras))

    /** The number of rows the screen's lists hold, once its answers came (or 0 after ~4 s). */
    private fun rows(activity: Activity): Int {
        // Makes up to 20 tries, with at least 2 s of sleeping in all, before giving up with 0.
        repeat(20) {
            // itemCount counts every row an adapter shows, including an empty view, summed over
            // all lists in the window.
            val n = lists(activity.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
            // Returns at the first nonzero sum without waiting for the count to stop changing.
            if (n > 0) return n
            Thread.sleep(100)
            settle(2)
        }
        return 0
    }

    /** The data rows of the screen's lists (not counting an empty view), once its answers came (or 0 after ~4 s). */
    private fun dataRows(activity: Activity): Int {
        repeat(20) {
            // Counts only the items in BaseQuickAdapter.data, so an empty view adds nothing. A
            // list whose adapter is of another type adds 0.
            val n = lists(activity.window.decorView).sumOf { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0 }
            if (n > 0) return n
            Thread.sleep(100)
            settle(2)
        }
        return 0
    }

    /**
     * A depth-first walk that collects every RecyclerView, the root included, and still descends
     * into each RecyclerView because it is also a ViewGroup.
     */
    private fun lists(view: View): List<RecyclerView> =
        (if (view is RecyclerView) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()

    /**
     * Uses the same 20-try polling as rows, but on screen(activity) containing text, and returns
     * false if it never does.
     */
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
        // Before any purchase the balance screen must show its zero-balance prompt.
        val none = open(UsableBoByActivity::class.java)
        assertTrue(screen(none), shows(none, "波贝余额为零，去充值"))
        // The user bought 500波贝 and the satellite month card, then spent 5 Boby (5 MB at 1 Boby/MB) on satellite flow.
        Billing.buy(102, "200.0", phone, "500")
        Billing.buy(201, "300.0", phone, "0")
        RechargeRoutes.consume(phone, 1, "卫星流量", 5.0)
        // Destructuring takes the first two orders the route returns: the first serves as the 波贝
        // order, the second as the month card.
        val (boby, card) = RechargeRoutes.orders(phone)

        val records = open(RechargeRecordActivity::class.java)
        assertEquals(2, rows(records))
        assertTrue(screen(records), shows(records, "500波贝"))
        // The order screen takes the 波贝 order's id as an Int extra. The !! fails the test if that
        // order has no "id".
        val order = open(OrderDetailsActivity::class.java) { putExtra(OrderDetailsActivity.EXTRA_ID, boby["id"]!!.toInt()) }
        assertTrue(screen(order), shows(order, "¥200.0"))
        assertTrue(screen(order), shows(order, "到账波贝数："))
        assertEquals(2, rows(open(CouponsListActivity::class.java)))
        val unlimited = open(VIPComboListActivity::class.java)
        assertEquals(1, rows(unlimited))
        assertTrue(screen(unlimited), shows(unlimited, "卫星不限量月卡"))
        // Empties the started-activity record, so the nextStarted() below returns the intent that
        // launch() asks for and not an earlier one.
        while (nextStarted() != null) Unit
        // Called from the test only to record the intent it starts. That intent's extras are then
        // copied into a real launch.
        AccountSpecialPackageDetailsActivity.launch(AccountSpecialPackageInfo("300", "30天内卫星流量不限量", "卫星不限量月卡", "2026-01-01", "2026-01-01", "2026-01-31"))
        val details = open(AccountSpecialPackageDetailsActivity::class.java) { putExtras(nextStarted()!!) }
        // The expected text shows the validity range with dots while the purchase date keeps its
        // dashes.
        assertTrue(screen(details), shows(details, "卫星不限量月卡|消耗金额:300元|30天内卫星流量不限量|购买日期：2026-01-01|有效期：2026.01.01-2026.01.31"))
        val meal = open(MealDetailsActivity::class.java) { putExtra(MealDetailsActivity.EXTRA_ID, card["id"]!!.toInt()) }
        assertTrue(screen(meal), shows(meal, "卫星不限量月卡"))
        // One day of bills; one satellite flow record (the BSP page has none).
        val bills = open(BobyBillListActivity::class.java)
        // dataRows is used rather than rows so only the bill items count, with one item for the
        // single day.
        assertEquals(1, dataRows(bills))
        // The 5 Boby consumption is listed as a negative amount.
        assertTrue(screen(bills), shows(bills, "-5.0"))
        // Today's date, formatted in the default locale, must head the bill, so the bill has to be
        // dated the day the test runs.
        assertTrue(screen(bills), shows(bills, SimpleDateFormat("yyyy-MM-dd").format(Date()) + "消耗波贝"))
        // On a phone set to a decimal-comma language the flow records still show, with a dot. The app reads its
        // first record here, so its number format is made under that language.
        val locale = Locale.getDefault()
        // German formats decimals with a comma. The finally block restores the previous locale
        // even when an assertion fails, so later tests are not affected.
        Locale.setDefault(Locale.GERMANY)
        try {
            val flow = open(FlowUseListActivity::class.java)
            assertEquals(1, dataRows(flow))
            assertTrue(screen(flow), shows(flow, "5.0M"))
        } finally {
            Locale.setDefault(locale)
        }
        // Both balance screens must show 500 − 5 = 495.
        for (type in listOf(UsableBoByActivity::class.java, FirstToBobyShowActivity::class.java)) {
            val usable = open(type)
            assertTrue(screen(usable), shows(usable, "495"))
        }
        val know = open(KnowBobyActivity::class.java)
        assertTrue(screen(know), screen(know).contains("按波贝收费"))
        // Drains earlier starts so the intent read after the click is the one 去充值 makes. Reading
        // it with a default of 0 means a missing EXTRA_SELECTED_INDEX fails the check for 1.
        while (nextStarted() != null) Unit
        click(know.window.decorView, "去充值")
        assertEquals(1, nextStarted()!!.getIntExtra(MainActivity.EXTRA_SELECTED_INDEX, 0))
    }
}
