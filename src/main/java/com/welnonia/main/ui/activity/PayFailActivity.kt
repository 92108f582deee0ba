/*
 * Shows the failed-recharge screen for one mobile number and package, built only from the extras
 * that launch puts in the intent. launch turns the ComboModel into JSON with Gson and onCreate
 * parses it back, so the model has to survive that round trip unchanged. The screen offers three
 * ways out: go home, retry, or check the order again. Checking hands the order number to the
 * presenter, which reports back through onCheckResult. That callback closes this screen and opens
 * the success screen with the same number and model.
 */
package com.welnonia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.welnonia.main.R
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.mvp.contract.PayFailCheckContract
import com.welnonia.main.mvp.presenter.PayFailCheckPresenter
import com.welnonia.main.web.AndroidInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_pay_fail.*

/**
 * 充值失败界面
 */
class PayFailActivity : BaseBXTToolbarActivity<PayFailCheckContract.View, PayFailCheckContract.Presenter>(), PayFailCheckContract.View {
    /**
     * 手机号
     */
    private var mMobile: String = ""

    /**
     * 订单号
     */
    private var orderNum: String = ""

    // Assigned in onCreate, which runs before any button can trigger onCheckResult, so it is set
    // by the time that callback reads it.
    private lateinit var comboModel: ComboModel

    companion object {
        private const val EXTRA_MOBILE = "EXTRA_MOBILE"
        private const val EXTRA_COMBO_NAME = "EXTRA_COMBO_NAME"
        private const val EXTRA_ORDER_NUM = "EXTRA_ORDER_NUM"
        private const val EXTRA_COMBO_JSON = "EXTRA_COMBO_JSON"

        fun launch(context: Context, mobile: String, comboName: String, orderNum: String?, comboModel: ComboModel) {
            val intent = Intent(context, PayFailActivity::class.java)
            intent.putExtra(EXTRA_MOBILE, mobile)
            intent.putExtra(EXTRA_COMBO_NAME, comboName)
            // A null or empty order number is stored as "", so onCreate reads a String rather than
            // nothing when the caller had no order number.
            intent.putExtra(EXTRA_ORDER_NUM, if (orderNum.isNullOrEmpty()) "" else orderNum)
            intent.putExtra(EXTRA_COMBO_JSON, Gson().toJson(comboModel))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_fail)
        setTitle("流量充值未成功")
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mMobile = intent.getStringExtra(EXTRA_MOBILE)
        orderNum = intent.getStringExtra(EXTRA_ORDER_NUM)
        comboModel = Gson().fromJson(intent.getStringExtra(EXTRA_COMBO_JSON), ComboModel::class.java)
        // The number is plain and only "充值失败" is red, because SpanUtils applies setForegroundColor
        // to the segment appended last.
        val spenResult = SpanUtils().append(mMobile.toString())
                .append("充值失败")
                .setForegroundColor(Color.parseColor("#FF6164"))
                .create()
        tv_mobile_result_msg.text = spenResult
        //套餐
        tv_combo_name.text = intent.getStringExtra(EXTRA_COMBO_NAME)
        tv_back_home.setOnClickListener {
            AndroidInterface.LAST_RECHARGE_MOBILE = mMobile
            ActivityUtils.finishActivity(PayActivity::class.java)
        }
        // Going home closes both pay-entry screens before launching MainActivity, so neither stays
        // under the main screen.
        tv_back_home.setOnClickListener {
            ActivityUtils.finishActivity(PayActivity::class.java)
            ActivityUtils.finishActivity(NewUserRechargeActivity::class.java)
            MainActivity.launch()
        }
        // Retry saves the number in AndroidInterface.LAST_RECHARGE_MOBILE and closes PayActivity
        // and this screen, leaving the user on the screen below them.
        tv_change_again.setOnClickListener {
            AndroidInterface.LAST_RECHARGE_MOBILE = mMobile
            ActivityUtils.finishActivity(PayActivity::class.java)
            finish()
        }
        tv_check_order.setOnClickListener {
            // orderNum can be "" here when launch received no order number; it is passed on as is.
            mPresenter?.check(orderNum)
        }
    }

    override fun onCheckResult() {
        finish()
        PaySuccessActivity.launch(this, mMobile, comboModel)
    }

    override fun createPresenter(): PayFailCheckContract.Presenter {
        return PayFailCheckPresenter(this)
    }

    fun isUseCancelAdapt(): Boolean {
        return true
    }
}
