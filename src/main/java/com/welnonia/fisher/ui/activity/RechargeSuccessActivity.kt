/*
 * Shows the result of a paid recharge. initData reads the order extras, shows the package, the
 * colored mobile line and the order lines through data binding, and then asks the view model to
 * lift the flow-over limit and fetch upgrade welfare. The welfare comes back through
 * welfareInfoSLE, which initView observes to fill the adapter and show or hide its section. Both
 * the toolbar close and back go to the view model's onBackToHome instead of simply finishing.
 */
package com.welnonia.fisher.ui.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.ActivityRechargeSuccessBinding
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.adapter.VIPUpgradeWelfareAdapter
import com.welnonia.fisher.ui.viewmodel.RechargeSuccessModel
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.lib.core.base.BaseToolbarActivity

/**
 * 支付完成：显示充值号码、套餐和订单信息，并查询本次充值带来的会员升级福利
 */
@Route(path = RouterActivityPath.Order.PAGE_ORDER_PAY_SUCCESS)
class RechargeSuccessActivity : BaseToolbarActivity<ActivityRechargeSuccessBinding, RechargeSuccessModel>() {

    /**
     * Created on first use in initView, where it becomes the RecyclerView's adapter.
     */
    private val welfareAdapter by lazy { VIPUpgradeWelfareAdapter() }

    override fun attachLayoutRes(): Int = R.layout.activity_recharge_success

    // BR.viewmodel
    override fun getVariableId(): Int? = 22

    override fun getViewModelClass(): Class<RechargeSuccessModel> = RechargeSuccessModel::class.java

    override fun initView() {
        setBarTitle("支付成功")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = welfareAdapter
        // Stays hidden until the view model posts welfare info.
        dataBinding.llWelfareInfo.visibility = View.GONE
        viewModel.welfareInfoSLE.observe(this, Observer {
            dataBinding.welfareInfo = it
            // A null value hides the section again, and the adapter gets a null list.
            dataBinding.llWelfareInfo.visibility = it?.welfareInfoVisibility() ?: View.GONE
            welfareAdapter.setList(it?.list)
        })
    }

    override fun initData() {
        // The extras are the ones RouterManager.toPaySuccess sends; the package comes as JSON.
        val packageInfo = intent.getStringExtra(EXTRA_PACKAGE_INFO)?.let {
            Gson().fromJson(it, BobyPackageInfo::class.java)
        }
        // Missing extras become empty strings, so the labels below show with nothing after them.
        val rechargeMobile = intent.getStringExtra(EXTRA_RECHARGE_MOBILE) ?: ""
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        val realBobyCount = intent.getStringExtra(EXTRA_REAL_BOBY_COUNT) ?: ""
        val discountAmount = intent.getStringExtra(EXTRA_DISCOUNT_AMOUNT) ?: ""
        val realPayPrice = intent.getStringExtra(EXTRA_REAL_PAY_PRICE) ?: ""

        dataBinding.packageInfo = packageInfo
        // The number is left uncolored, because setForegroundColor applies only to the text
        // appended just before it.
        dataBinding.rechargeMobileInfo = SpanUtils().append(rechargeMobile)
            .append("充值成功")
            .setForegroundColor(Color.parseColor("#36C67D"))
            .create()
        // Three lines end in a line break and the last does not, so no empty line is added at the
        // end.
        dataBinding.orderDetail = SpanUtils()
            .appendLine("订单编号：$orderId")
            .appendLine("到账海博币：$realBobyCount")
            .appendLine("已优惠：¥$discountAmount")
            .append("实付金额：¥$realPayPrice")
            .create()

        // Lifts the box's flow-over limit now that the user has paid.
        viewModel.flowOverClose()
        // Welfare is looked up by the recharged mobile and this order id.
        viewModel.getWelfareInfo(rechargeMobile, orderId)
    }

    /**
     * The toolbar close and back below share one path, so both leave the page the same way.
     */
    override fun closePage() {
        viewModel.onBackToHome()
    }

    override fun onBackPressed() {
        viewModel.onBackToHome()
    }

    companion object {
        const val EXTRA_PACKAGE_INFO = "PARCELABLE_OBJECT"
        const val EXTRA_RECHARGE_MOBILE = "rechargeMobile"
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_REAL_BOBY_COUNT = "realBobyCount"
        const val EXTRA_DISCOUNT_AMOUNT = "discountAmount"
        const val EXTRA_REAL_PAY_PRICE = "realPayPrice"
    }
}
