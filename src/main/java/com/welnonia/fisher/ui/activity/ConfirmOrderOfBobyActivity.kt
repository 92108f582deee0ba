/*
 * Shows the order confirmation screen for a chosen package and recharge number, lets the user pick
 * a coupon and view its price breakdown, and binds a firewall service in another app whose
 * interface is handed to the view model. onCreate reads the routed extras and closes the screen if
 * either is missing. Otherwise it feeds them to the binding and the view model, then binds the
 * service and wires up coupons. Coupon state flows one way: the view model's coupon result
 * LiveData drives the status label, subtitle, price and details link, and bus events ask the view
 * model to refresh it. Errors are routed by error code and request tag in onShowError.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.CouponsType
import com.welnonia.fisher.databinding.ActivityOrderConfirmBobyBinding
import com.welnonia.fisher.databinding.LayoutCouponsDetailBottomsheetBinding
import com.welnonia.fisher.event.CouponsChangedEvent
import com.welnonia.fisher.ext.price
import com.welnonia.fisher.ui.viewmodel.ConfirmBobyOrderModel
import com.welnonia.fisher.utils.BobyUtils
import com.welnonia.fisher.utils.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.getErrorMsg

@Route(path = RouterActivityPath.Order.PAGE_ORDER_CONFIRM_BOBY)
class ConfirmOrderOfBobyActivity :
    BaseToolbarActivity<ActivityOrderConfirmBobyBinding, ConfirmBobyOrderModel>() {
    /**
     * Set by ARouter injection in onCreate from the routed extras, and stays null when the extra
     * or the serialization service is missing.
     */
    @JvmField
    var packageInfo: BobyPackageInfo? = null

    @JvmField
    var mobile: String? = null

    /**
     * True once bindService accepted the request, and also set when the service connects;
     * onDestroy unbinds only while it is true.
     */
    private var mBound: Boolean = false
    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the fields are read just below, otherwise packageInfo and
        // mobile are still null and the screen closes.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_order_confirm_boby)
        val bP = packageInfo
        val bM = mobile
        // Both values are required; when either is absent the screen finishes without binding the
        // service or loading coupons.
        if (bP == null || bM == null) {
            finish()
            return
        }
        dataBinding.setVariable(5, bP)
        dataBinding.setVariable(12, bM)
        // The view model gets its own copies of both values and a reference back to this activity.
        viewModel.apply {
            packageInfo = bP
            rechargeMobile = bM
            activity = this@ConfirmOrderOfBobyActivity
        }

        bP.run {
            // Only a non-null description is shown, both as the row's right text and in the view
            // model's observable field.
            sceneDescription?.let {
                this@ConfirmOrderOfBobyActivity.dataBinding.stvSceneDescription.setRightString(it)
                viewModel.sceneDescriptionOF.set(it)
            }
        }

        bindFireWallService()
        setupCoupons()
        // Runs once after the first layout pass, padding the right text by the left label's width
        // plus dimen_10 so the description starts past the label. For example, a 120px label and a
        // 30px dimension give 150px of left padding. The listener then removes itself so later
        // layouts leave the padding alone.
        dataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tvLeftWidth = dataBinding.stvSceneDescription.leftTextView.width
                val rightDp = resources.getDimensionPixelSize(R.dimen.dimen_10)
                dataBinding.stvSceneDescription.rightTextView.setPadding(
                    tvLeftWidth + rightDp, 0, 0, 0
                )
                dataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setupCoupons() {
        dataBinding.clCoupons.setOnClickListener {
            SelectCouponsActivity.launch()
        }
        // Each result holds one or two newline-separated lines: the first is the status label, and
        // the optional second is the subtitle, which is hidden when only one line arrives.
        viewModel.getCouponsResult().observe(this) {
            val couponsInfo = it.split("\n")
            dataBinding.tvCouponsDesSub.isVisible = couponsInfo.size > 1

            val coupons_bg = viewModel.getCouponsBg()
            val couponsTextColor = viewModel.getCouponsTextColor()

            dataBinding.tvCouponsStatus.run {
                text = couponsInfo[0]
                background = getDrawable(coupons_bg)
                setTextColor(Color.parseColor(couponsTextColor))
            }
            dataBinding.tvCouponsDesSub.setText(
                if (couponsInfo.size > 1) {
                    // '#' marks the highlighted part of the subtitle, so "Save #5# now" becomes
                    // "Save ", a blue "5" and " now". With fewer than three parts the index fails
                    // and the raw line is shown instead.
                    val split = couponsInfo[1].split("#")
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
            // Every new coupon result re-checks the pay action and recomputes the shown price from
            // the view model's pay price and package count.
            dataBinding.tvPayAction.isChecked = true
            val selectedCoupons = viewModel.getSelectedCoupons()
            val payPrice = viewModel.getPayPrice()
            dataBinding.tvPrice.setText(
                showConfirmBobyPrice(payPrice, BobyUtils.getRealBobyCount(viewModel.getBobyCount()))
            )
            // The details link appears only for the CASH_BACK and XX_OFF coupon types; with no
            // selected coupon both comparisons are false.
            dataBinding.tvCouponsDetails.isVisible =
                selectedCoupons?.couponType == CouponsType.CASH_BACK.type
                        || selectedCoupons?.couponType == CouponsType.XX_OFF.type
        }

        // Requests the coupons; the result reaches the observer registered above.
        viewModel.getCoupons()
        // Tapping the container itself closes the breakdown.
        dataBinding.llCouponsDetailDialog.setOnClickListener {
            couponsDetailsDismiss()
        }
        dataBinding.tvCouponsDetails.setOnClickListener {

            // The link toggles, so a tap while the breakdown is open closes it instead of adding a
            // second copy.
            if (dataBinding.llCouponsDetailDialog.isVisible) {
                couponsDetailsDismiss()
                return@setOnClickListener
            }
            val selectedCoupons = viewModel.getSelectedCoupons()
            // A fresh breakdown view is inflated each time it opens and removed again by
            // couponsDetailsDismiss, so the container holds at most one.
            val binding = DataBindingUtil.inflate<LayoutCouponsDetailBottomsheetBinding>(
                LayoutInflater.from(this),
                R.layout.layout_coupons_detail_bottomsheet,
                null, false
            )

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
            dataBinding.llCouponsDetailDialog.addView(binding.root)
            dataBinding.llCouponsDetailDialog.isVisible = true
        }
    }

    /**
     * Empties and hides the container; used by the close button, the container tap and the toggle.
     */
    private fun couponsDetailsDismiss() {
        dataBinding.llCouponsDetailDialog.removeAllViews()
        dataBinding.llCouponsDetailDialog.isVisible = false
    }

    override fun getVariableId(): Int? {
        return 22
    }

    override fun getViewModelClass(): Class<ConfirmBobyOrderModel> {
        return ConfirmBobyOrderModel::class.java
    }

    /**
     * Binds by explicit component in another package; BIND_AUTO_CREATE starts the service if it is
     * not already running.
     */
    private fun bindFireWallService() {
        val intent = Intent("")
        intent.setClassName(
            "com.welnonia.trafficmanager",
            "com.welnonia.trafficmanager.FireWallForOtherAppService"
        )
        // mBound records whether the bind request was accepted, so onDestroy unbinds even before
        // the service connects.
        mBound = bindService(intent, mWifiServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Code 1200 shows the error and passes the server message to the view model's cannotUseCoupon.
     * Other failures of the coupon request go only to the view model, and every remaining error
     * uses the base display.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        if (throwable.getErrorCode() == 1200) {
            super.onShowError(tag, throwable)
            viewModel.cannotUseCoupon(throwable.getErrorMsg())
        } else {
            if (tag == "TAG_GET_COUPONS") {
                viewModel.getCouponsError(throwable)
            } else {
                super.onShowError(tag, throwable)
            }
        }
        // Code 1300 is checked separately and closes the screen. Coupon-load failures, which the
        // branch above left undisplayed, show the error here.
        if (throwable.getErrorCode() == 1300) {
            if (tag == "TAG_GET_COUPONS") super.onShowError(tag, throwable)
            finish()
        }
    }

    /**
     * On connect, stores the service interface and passes it to the view model so it can reach the
     * service.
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
        // Unbinds only a bind that was accepted; unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (mBound) {
            mBound = false
            unbindService(mWifiServiceConnection)
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A coupon change announced on the event bus makes the view model refresh the coupon
        // status.
        if (event is CouponsChangedEvent) {
            viewModel.changeCouponsStatus()
        }
    }

    /**
     * 价格（元）加第二行较小的波贝数量
     */
    fun showConfirmBobyPrice(price: String, bobyCount: String): SpannableStringBuilder {
        // Builds two lines: the formatted price plus 元 in dark grey, then the count plus 波贝 in
        // blue at 70% size. Each SpanUtils style call applies to the segment appended just before
        // it.
        return SpanUtils().append(price.price() + "元")
            .setForegroundColor(Color.parseColor("#353946"))
            .append("\n" + bobyCount + "波贝")
            .setForegroundColor(Color.parseColor("#4385FC"))
            .setFontProportion(0.7f)
            .create()
    }
}
