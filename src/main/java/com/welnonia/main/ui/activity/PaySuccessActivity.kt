/*
 * Shows the successful-recharge screen from a mobile number and a ComboModel, which comes in as
 * Gson JSON through the same extra scheme as the failure screen. The package memo and validity
 * period are filled from that model. onCreate also calls the presenter's flowOverClose once. Both
 * the back key and the back-home button launch MainActivity.
 */
package com.welnonia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.welnonia.main.R
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.mvp.contract.PaySuccessfulContract
import com.welnonia.main.mvp.presenter.PaySuccessfulPresenter
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_pay_success.*

/**
 * 充值成功界面
 */
class PaySuccessActivity : BaseBXTToolbarActivity<PaySuccessfulContract.View, PaySuccessfulContract.Presenter>() {

    override fun createPresenter(): PaySuccessfulContract.Presenter {
        return PaySuccessfulPresenter(this)
    }

    companion object {
        private const val EXTRA_MOBILE = "EXTRA_MOBILE"
        private const val EXTRA_COMBO_JSON = "EXTRA_COMBO_JSON"

        fun launch(context: Context, mobile: String, comboModel: ComboModel) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra(EXTRA_MOBILE, mobile)
            intent.putExtra(EXTRA_COMBO_JSON, Gson().toJson(comboModel))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        setTitle("流量充值成功")
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        img_pay_result.setImageResource(R.drawable.img_flow_recharge_successful)
        val mobile = intent.getStringExtra(EXTRA_MOBILE)
        val comboModel = Gson().fromJson(intent.getStringExtra(EXTRA_COMBO_JSON), ComboModel::class.java)
        // Only "充值成功" turns green, since the color applies to the segment appended last; the
        // number keeps the default color.
        val spenResult = SpanUtils().append(mobile.toString())
                .append("充值成功")
                .setForegroundColor(Color.parseColor("#36C67D"))
                .create()
        tv_mobile_result_msg.text = spenResult
        tv_flow_info.text = comboModel.memo
        tv_effective_time.text = "有效期：${comboModel.effectiveTime}"
        tv_back_home?.setOnClickListener {
            MainActivity.launch()
        }
        // Runs once on each creation, after every view has been filled.
        mPresenter?.flowOverClose()

    }

    // super is not called, so the back key does not finish this screen by itself; it only launches
    // MainActivity.
    override fun onBackPressed() {
        MainActivity.launch()
    }

    fun isUseCancelAdapt(): Boolean {
        return true
    }
}
