/*
 * Confirms the order for a data package recharged to a mobile number; ARouter injects both.
 * Missing either one closes the page before any setup. Otherwise both values go to the layout and
 * to ConfirmOrderModel, an AIDL service in another package is bound so its stub can reach the view
 * model, and coupon results are observed. Each coupon result updates the status badge, the
 * highlighted description, the pay price and the detail link. Errors are routed by code and
 * request tag, and onDestroy unbinds the service only if binding succeeded.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.CouponsType
import com.welnonia.fisher.databinding.ActivityOrderConfirmBinding
import com.welnonia.fisher.databinding.LayoutCouponsDetailBottomsheetBinding
import com.welnonia.fisher.event.CouponsChangedEvent
import com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel
import com.welnonia.fisher.utils.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.getErrorMsg

/**
 * 确认订单：流量套餐（不限量等）
 */
@Route(path = RouterActivityPath.Order.PAGE_ORDER_CONFIRM)
class ConfirmOrderActivity :
    BaseToolbarActivity<ActivityOrderConfirmBinding, ConfirmOrderModel>() {
    /**
     * Filled by ARouter.inject under the key PARCELABLE_OBJECT; it stays null until onCreate calls
     * inject.
     */
    @Autowired(name = "PARCELABLE_OBJECT")
    @JvmField
    var packageInfo: BobyPackageInfo? = null

    @Autowired
    @JvmField
    var mobile: String? = null

    /**
     * Holds the result of bindService and is set again on connect; onDestroy unbinds only while it
     * is true.
     */
    private var mBound: Boolean = false
    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before packageInfo and mobile are read just below.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_order_confirm)
        val bP = packageInfo
        val bM = mobile
        // Without both values nothing is set up, and no service is bound.
        if (bP == null || bM == null) {
            finish()
            return
        }
        // Generated binding ids of the layout's data and mobile variables.
        dataBinding.setVariable(5, bP)
        dataBinding.setVariable(12, bM)
        // The view model gets the package, the number and this activity.
        viewModel.apply {
            packageInfo = bP
            rechargeMobile = bM
            activity = this@ConfirmOrderActivity
        }

        // Binding runs before coupons are requested. The stub only reaches the view model later,
        // in onServiceConnected.
        bindFireWallService()
        setupCoupons()
    }

    fun setupCoupons() {
        dataBinding.clCoupons.setOnClickListener {
            SelectCouponsActivity.launch()
        }
        // The result is "status\nbefore#mid#after", shown as on the Boby confirm page.
        viewModel.getCouponsResult().observe(this) {
            // For example, "S\nA#B#C" shows S as the status and builds A, then B in blue, then C.
            // A result without a newline shows only the status and hides the description.
            val couponsInfo = it.split("\n")
            dataBinding.tvCouponsDesSub.isVisible = couponsInfo.size > 1

            dataBinding.tvCouponsStatus.run {
                text = couponsInfo[0]
                // The badge's look comes from the view model, which sets it for the current coupon
                // state.
                background = getDrawable(viewModel.getCouponsBg())
                setTextColor(Color.parseColor(viewModel.getCouponsTextColor()))
            }
            dataBinding.tvCouponsDesSub.setText(
                if (couponsInfo.size > 1) {
                    val split = couponsInfo[1].split("#")
                    // With fewer than three #-separated parts, split[1] or split[2] throws, and
                    // the raw line is shown instead; for example, "A#B" is shown as is.
                    try {
                        SpanUtils().append(split[0])
                            .append(split[1])
                            .setForegroundColor(Color.parseColor("#4385FC"))
                            .append(split[2])
                            .create()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        couponsInfo[1]
                    }
                } else ""
            )
            // Every coupon result sets the pay action checked.
            dataBinding.tvPayAction.isChecked = true
            val selectedCoupons = viewModel.getSelectedCoupons()
            // Reads the pay price again on each result, so it reflects the coupon just applied.
            dataBinding.tvPrice.text = viewModel.getPayPrice() + "元"
            // The detail link appears only when the selected coupon's type matches CASH_BACK or
            // XX_OFF.
            dataBinding.tvCouponsDetails.isVisible =
                selectedCoupons?.couponType == CouponsType.CASH_BACK.type
                        || selectedCoupons?.couponType == CouponsType.XX_OFF.type
        }

        // Requests coupons only after the observer is attached.
        viewModel.getCoupons()
        dataBinding.llCouponsDetailDialog.setOnClickListener {
            couponsDetailsDismiss()
        }
        dataBinding.tvCouponsDetails.setOnClickListener {
            // A second tap on the link closes the panel instead of adding another sheet.
            if (dataBinding.llCouponsDetailDialog.isVisible) {
                couponsDetailsDismiss()
                return@setOnClickListener
            }
            val selectedCoupons = viewModel.getSelectedCoupons()
            // A new sheet is inflated on each open, detached (attachToRoot false), and then added
            // to the panel by hand.
            val binding = DataBindingUtil.inflate<LayoutCouponsDetailBottomsheetBinding>(
                LayoutInflater.from(this),
                R.layout.layout_coupons_detail_bottomsheet,
                null, false
            )

            // Below, packageInfo is non-null once onCreate passes its check. selectedCoupons is
            // dereferenced with !!, relying on the link being shown only while a coupon of those
            // two types is selected.
            binding.tvClose.setOnClickListener {
                couponsDetailsDismiss()
            }
            //原价
            binding.tvOriginPrice.setRightString(packageInfo!!.showPrice())
            //优惠金额
            binding.tvPreferentialPrice.setRightString("减${selectedCoupons!!.amountPrice}元")
            //实付金额
            binding.tvRealPrice.setRightString(
                NumberUtils.omitZero(selectedCoupons.payPrice ?: "") + "元"
            )
            // couponsDetailsDismiss removes every child, so the panel holds one sheet at most.
            dataBinding.llCouponsDetailDialog.addView(binding.root)
            dataBinding.llCouponsDetailDialog.isVisible = true
        }
    }

    /**
     * Used by the close button, the panel background and a second tap on the link; all three clear
     * and hide the same container.
     */
    private fun couponsDetailsDismiss() {
        dataBinding.llCouponsDetailDialog.removeAllViews()
        dataBinding.llCouponsDetailDialog.isVisible = false
    }

    /**
     * Generated binding id of the viewmodel variable in this layout.
     */
    override fun getVariableId(): Int? {
        return 22
    }

    override fun getViewModelClass(): Class<ConfirmOrderModel> {
        return ConfirmOrderModel::class.java
    }

    /**
     * Targets a service class in another package by an explicit class name; mBound records whether
     * bindService accepted the request.
     */
    private fun bindFireWallService() {
        val intent = Intent("")
        intent.setClassName(
            "com.welnonia.trafficmanager",
            "com.welnonia.trafficmanager.FireWallForOtherAppService"
        )
        mBound = bindService(intent, mWifiServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Code 1200: the base error is shown and the view model marks the coupon unusable with the
     * message. Other codes on the coupon request go only to getCouponsError, while all else is
     * shown by the base class. Code 1300 then also closes the page. On the coupon request it first
     * shows the base error, which the earlier branch skipped, so code 1300 shows the error once
     * for any tag.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        if (throwable.getErrorCode() == 1200) {
            super.onShowError(tag, throwable)
            viewModel.cannotUseCoupon(throwable.getErrorMsg())
        } else {
            if (tag == ConfirmOrderModel.TAG_GET_COUPONS) {
                viewModel.getCouponsError(throwable)
            } else {
                super.onShowError(tag, throwable)
            }
        }
        if (throwable.getErrorCode() == 1300) {
            if (tag == ConfirmOrderModel.TAG_GET_COUPONS) super.onShowError(tag, throwable)
            finish()
        }
    }

    /**
     * Keeps the stub in two places, the activity and the view model, on connect.
     */
    var mWifiServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBound = true
            mIFireWallForOtherAppStub = IFireWallForOtherApp.Stub.asInterface(service)
            viewModel.mIFireWallForOtherAppStub = mIFireWallForOtherAppStub
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared before unbinding, so a second call here does nothing.
        if (mBound) {
            mBound = false
            unbindService(mWifiServiceConnection)
        }
    }

    /**
     * The base handling runs first; only a CouponsChangedEvent makes the view model update the
     * coupon status.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is CouponsChangedEvent) {
            viewModel.changeCouponsStatus()
        }
    }
}
