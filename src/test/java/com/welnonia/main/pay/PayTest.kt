package com.welnonia.main.pay

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.gson.Gson
import com.welnonia.fisher.account.Steps
import com.welnonia.main.OlderUser
import com.welnonia.main.R
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.event.PayFailedEvent
import com.welnonia.main.ui.activity.PayActivity
import com.welnonia.main.ui.activity.PayFailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.RechargeRoutes

/** The older pay screen builds the signed WeChat order; unpaid, the fail screen's check finds it unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var phone: String

    @Before
    fun login() {
        phone = OlderUser.login()
    }

    @Test
    fun anUnpaidOrderIsCheckedUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        // The phone has no traffic manager app to bind, and has WeChat.
        shadowOf(app).declareComponentUnbindable(
            ComponentName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService"))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
                }
            }
        })
        val combo = ComboModel().apply { id = 7; currentprice = 30.0; memo = "30元月包" }
        // The recharge page's launch (PayActivity.launch, from an activity) puts these extras.
        val pay = Steps.launch(PayActivity::class.java, Intent(app, PayActivity::class.java)
            .putExtra("EXTRA_MOBILE", phone).putExtra("EXTRA_COMBO_NAME", "30元月包").putExtra("EXTRA_COMBO_JSON", Gson().toJson(combo)))
        Steps.click(pay, R.id.tv_btn_pay)

        var order: Map<String, String>? = null
        Steps.waitFor { RechargeRoutes.orders(phone).lastOrNull().also { order = it } != null }
        assertEquals("30.0", order!!["price"])
        assertEquals("7", order!!["packageId"])
        assertEquals("false", order!!["paid"])
        assertEquals("com.tencent.mm", Steps.nextStarted()?.component?.packageName)

        // WeChat comes back without payment.
        EventBus.getDefault().post(PayFailedEvent())
        val fail = Steps.launchNext()
        assertEquals(PayFailActivity::class.java, fail.javaClass)
        Steps.click(fail, R.id.tv_check_order)
        assertEquals("订单未支付", Steps.toast())
        assertFalse(fail.isFinishing)
    }
}
