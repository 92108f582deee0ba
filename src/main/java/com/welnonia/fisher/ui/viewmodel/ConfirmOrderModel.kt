/*
 * Drives an order confirmation screen: it loads coupons for the chosen package, shows a coupon
 * label, and creates and pays WX or ALI orders. A pay click reads the selected coupon and payType,
 * builds the order through AppRepository, and may ask the network box for clearance first. On H12
 * devices it also opens the ALI app's firewall for the payment and restores it afterwards. The
 * coupon list lives in a companion field shared by every instance. activity, rechargeMobile and
 * packageInfo must be set before paying or loading coupons.
 */
package com.welnonia.fisher.ui.viewmodel

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.os.RemoteException
import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.bean.CouponsType
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.bean.PayAliInfoData
import com.welnonia.fisher.bean.PayWxInfoData
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.databinding.DialogWithPayTypeChangeBinding
import com.welnonia.fisher.event.RefreshUserVipEvent
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.ext.price
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.pay.PayHelper
import com.welnonia.lib.pay.PayResultListener
import com.welnonia.lib.pay.PayType
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.errorMsg
import com.lib.core.ext.logi
import com.lib.core.ext.showToast
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.utils.BirdRomUtil
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * 确认订单：下单支付、H12机型支付宝防火墙处理及优惠券状态
 */
open class ConfirmOrderModel : BaseViewModel() {

    /**
     * Must be assigned before any pay click or dialog, because the pay SDK calls, the fallback
     * dialog and the limit dialog all read it.
     */
    lateinit var activity: AppCompatActivity

    /**
     * Remote firewall service handle; while it is null every firewall read and write below does
     * nothing.
     */
    var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null

    /**
     * The package being bought; its pid and price feed the order requests, and a null value stops
     * both paying and coupon loading.
     */
    var packageInfo: BobyPackageInfo? = null

    //充值手机号
    lateinit var rechargeMobile: String

    /**
     * Bound pay-choice flag where true means WX; the fallback dialogs set it without assigning
     * payType directly.
     */
    private val payTypeOfWXObservableField = ObservableField<Boolean>(true)

    /**
     * Pay clicks branch on this value; only onCheckedChangedCommand changes it, and it starts as
     * WX.
     */
    var payType = PayType.WX
    //记录上一次的防火墙状态
    private var lastFireWallStatus = FIRE_WALL_DEFAULT

    /**
     * One-shot coupon label text; getCouponsBg and getCouponsTextColor compare its current value
     * with fixed strings, so any text posted here decides the label's colours.
     */
    private val couponsResult = SingleLiveEvent<String>()

    /**
     * An unchecked CheckedTextView is taken to mean coupons are still loading, so the click only
     * shows a toast.
     */
    val onPayClick = BindingCommand<View>(object : BindingAction<View> {
        override fun call(v: View?) {
            if (v != null && v is CheckedTextView) {
                if (!v.isChecked) {
                    showToast("正在获取优惠券，请稍后")
                    return
                }
            }
            val packageInfo = this@ConfirmOrderModel.packageInfo
            if (packageInfo == null) {
                return
            }
            val couponsInfo = getSelectedCoupons()
            val couponsId = couponsInfo?.id
            // A selected coupon with a null payPrice yields "" rather than falling back to the
            // package price; with no coupon the package price is sent.
            val payPrice: Any = if (couponsInfo != null) couponsInfo.payPrice ?: "" else packageInfo.price
            // Pay types other than WX and ALI fall through and nothing happens.
            when (payType) {
                PayType.WX -> {
                    buildWXOrder(couponsId,payPrice.toString())
                }
                PayType.ALI -> {
                    buildAliOrder(couponsId,payPrice.toString())

                }
                else -> {
                }
            }
        }
    })

    /**
     * If no app can handle the ALI scheme, a dialog offers WX instead. Its OK button retries
     * through buildWXOrder, whose own fallback can lead back here.
     */
    private fun buildAliOrder(couponsId: Int?,payPrice : String) {
        if (!checkAliPayInstalled()) {
            //未安装支付宝则跳转可用支付方式
            showUninstallAppDialog(PayType.ALI) {
                //改用微信支付
                getPayTypeOfWXObservableField().set(true)
                buildWXOrder(couponsId,payPrice)
            }
            return
        }

        // Loading is shown before the coroutine starts; the order request is then sent with the
        // coupon id, or "" when there is no coupon.
        showLoading()


        launch {
            val payAliInfoData = AppRepository.payBuildAliOrder(
                packageInfo!!.pid, payPrice, rechargeMobile,
                couponsId?.toString() ?: "", isUseVipDiscount(),
                getRequestRealBobyCount()
            )
            // On BXT networks payment waits for box clearance, then tries the H12 firewall path,
            // and pays directly only when that path returns false.
            if (BaseApp.isBXTNet()) {
                sendBoxDischarged {
                    if (!payAliWithH12(payAliInfoData,payPrice)) {
                        requestInnerAli(payAliInfoData,payPrice)
                    }
                }
            } else {
                requestInnerAli(payAliInfoData,payPrice)
            }
        }


    }

    /**
     * H12机型时返回true
     */
    fun payAliWithH12(payAliInfoData: PayAliInfoData, orderPrice : String): Boolean {
        // Off H12 devices it returns false so the caller pays directly. On H12 the current status
        // is saved in lastFireWallStatus for closeFireWall, and the firewall is opened only if it
        // was closed. Payment then starts and true is returned in both cases, so the caller does
        // not pay a second time.
        if (!BirdRomUtil.isBirdH12()) {
            return false
        }
        //先记录下当前防火墙状态
        lastFireWallStatus = getFireWallStatusByPkgName()
        "lastFireWallStatus pay start:${lastFireWallStatus}".logi()
        if (lastFireWallStatus == FIRE_WALL_CLOSE) {
            //开启防火墙
            setFireWallStatusByPkgName(FIRE_WALL_OPEN)
            "lastFireWallStatus setFireWall  :${getFireWallStatusByPkgName()}".logi()
            requestInnerAli(payAliInfoData,orderPrice)
        } else {
            requestInnerAli(payAliInfoData,orderPrice)
        }
        return true
    }

    /**
     * payUrl is force-unwrapped, so an order without a pay URL throws here.
     */
    internal fun requestInnerAli(payAliInfoData: PayAliInfoData, orderPrice : String) {
        val payUrl = payAliInfoData.payUrl!!

        // Both outcomes call closeFireWall, so the firewall state saved before payment is restored
        // whether the payment succeeds or fails.
        PayHelper.aliPay(activity, payUrl, object : PayResultListener {
            override fun onSuccessful(payType: PayType) {
                closeFireWall()
                // Navigation to the success page runs on the UI thread after 100 ms, once the
                // firewall has been restored; orderNum is force-unwrapped.
                ThreadUtils.runOnUiThreadDelayed({
                    toPaySuccess(payAliInfoData.orderNum!!, orderPrice)
                }, 100)
            }

            override fun onFail(payType: PayType, code: Int, msg: String) {
                showToast("支付失败！")
                closeFireWall()
            }

        })
    }

    /**
     * WX install is checked by package name. If it is missing, the dialog offers to switch to ALI
     * and continues through buildAliOrder.
     */
    private fun buildWXOrder(couponsId: Int?,payPrice : String) {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            //未安装微信则跳转可用支付方式
            showUninstallAppDialog(PayType.WX) {
                //未安装微信则判断支付宝是否安装 安装则跳转至支付宝
                getPayTypeOfWXObservableField().set(false)
                buildAliOrder(couponsId,payPrice)
            }
            return
        }




        showLoading()

        launch {
            val wxInfoData = AppRepository.payBuildWXOrder(
                packageInfo!!.pid, payPrice, rechargeMobile,
                couponsId?.toString() ?: "", isUseVipDiscount(),
                getRequestRealBobyCount()
            )
            // The WX path never touches the firewall; it only waits for box clearance on BXT
            // networks.
            if (BaseApp.isBXTNet()) {
                sendBoxDischarged {
                    requestInnerWX(wxInfoData,payPrice)
                }
            } else {
                requestInnerWX(wxInfoData,payPrice)
            }
        }
    }

    /**
     * Passes the server's signed order fields straight to the SDK; success opens the success page
     * with out_trade_no, and failure only shows a toast.
     */
    internal fun requestInnerWX(data: PayWxInfoData, orderPrice : String) {
        PayHelper.wxPay(
            activity, data.appid, data.prepayid, data.timestamp, data.sign,
            data.noncestr, data.partnerid, data.packageValue, object : PayResultListener {
                override fun onSuccessful(payType: PayType) {
                    toPaySuccess(data.out_trade_no, orderPrice)
                }

                override fun onFail(payType: PayType, code: Int, msg: String) {
                    showToast("支付失败！")
                }
            }
        )
    }

    /**
     * packageInfo is force-unwrapped; the count and discount come from getBobyCount and
     * getDiscountAmount at the moment of success.
     */
    private fun toPaySuccess(orderNum: String,payPrice : String) {
        RouterManager.toPaySuccess(
            rechargeMobile, orderNum, packageInfo!!, getBobyCount(), getDiscountAmount(), payPrice

        )
    }




    /**
     * 宝小通WiFi下支付前需先请求盒子放行，其他网络直接执行callback
     */
    private fun sendBoxDischarged(callback: () -> Unit) {
        // Only on BXT WiFi is the box asked for clearance; on any other network type the callback
        // runs at once.
        if (NetworkManager.instance.getNetworkType() != NetworkType.NETWORK_BXT_WIFI) {
            callback()
            return
        }
        rxLifeScope.launch({
            val result = AppRepository.sendBoxDischarged()
            // allow 1 continues the payment, 2 shows the pay-limit dialog, and any other value or
            // a request error shows a toast; in those cases the callback never runs and no payment
            // starts.
            when (result.allow) {
                1 -> {
                    callback.invoke()
                }
                2 -> {
                    DialogHelper2.showPayNumMaxLimitDialog(activity)
                }
                else -> {
                    showToast("订单创建失败")
                }
            }

        }, {
            showToast(it.errorMsg)
        })
    }



    /**
     * 支付方式选择状态改变时回调
     */
    val onCheckedChangedCommand = BindingCommand<String>(object : BindingAction<String> {
        // Matches the selected label against string resources; any other text leaves payType
        // unchanged.
        override fun call(data: String?) {
            if (data == App.instance.resources.getString(R.string.pay_wx_text)) {
                //选择微信支付
                payType = PayType.WX
            } else if (data == App.instance.resources.getString(R.string.pay_ali_text)) {
                //选择支付宝支付
                payType = PayType.ALI
            }
        }
    })



    /**
     * 检测当前手机是否安装支付宝
     */
    fun checkAliPayInstalled(): Boolean {
        // True when some installed activity resolves a VIEW intent for the ALI scheme URI.
        val uri: Uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName: ComponentName? = intent.resolveActivity(App.instance.packageManager)
        return componentName != null
    }

    /**
     * 提示用户安装对应应用
     */
    private fun showUninstallAppDialog(payType: PayType, nextPay: () -> Unit) {
        // Only WX and ALI get a message and icon; for other types tipMessage stays empty and the
        // method returns without a dialog.
        var tipMessage = ""
        var image = 0
        when (payType) {
            PayType.WX -> {
                tipMessage = "未能唤起微信进行支付"
                image = R.mipmap.ic_pay_weixin
            }
            PayType.ALI -> {
                tipMessage = "未能唤起支付宝进行支付"
                image = R.mipmap.ic_pay_ali
            }
            else -> {
            }
        }
        if (tipMessage.isEmpty()) return

        val binding = DataBindingUtil.inflate<DialogWithPayTypeChangeBinding>(LayoutInflater.from(activity), R.layout.dialog_with_pay_type_change, null, false)

        // The dialog is tied to the activity's lifecycle; OK dismisses it and then runs nextPay,
        // while the close icon only dismisses it and starts no payment.
        MaterialDialog(activity).run {
            customView(view = binding.root)
            cornerRadius(20f)
            lifecycleOwner(activity)
            show()
            binding.apply {
                tvContent.text = tipMessage
                val drawable = activity.resources.getDrawable(image)
                //需在setCompoundDrawables()之前设置边界
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                tvContent.setCompoundDrawables(null, null, drawable, null)//设置右侧图标
                tvOk.setOnClickListener {
                    dismiss()
                    nextPay()
                }
                imgClose.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs only on H12 devices and acts only when payAliWithH12 recorded CLOSE, meaning it opened
     * the firewall itself.
     */
    private fun closeFireWall() {
        "lastFireWallStatus close:${lastFireWallStatus}".logi()
        //检查是否需要关闭，即校验对应防火墙
        val fireWallStatus = FIRE_WALL_CLOSE
        //调用接口修改为原来防火墙状态
        if (BirdRomUtil.isBirdH12()) {
            // Example: saved 1 (closed), opened to 0 for payment; after the callback the firewall
            // is set back to 1 and the ALI app is force-stopped. If the saved value was 0, it is
            // left open.
            if (lastFireWallStatus == fireWallStatus) {
                setFireWallStatusByPkgName(FIRE_WALL_CLOSE)
                try {
                    mIFireWallForOtherAppStub?.forceStopPackage(ZHIFUBAO_PACKAGENAME)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "lastFireWallStatus close11:${getFireWallStatusByPkgName()}".logi()
            }
            // Resetting to DEFAULT makes a later call do nothing until the next H12 payment
            // records a status again.
            lastFireWallStatus = FIRE_WALL_DEFAULT
        }
    }



    /**
     * @param status  0 打开 1 关闭
     */
    fun setFireWallStatusByPkgName(status: Int) {
        // Targets the UID of the ALI package. Missing-package and remote errors are only printed,
        // so a failed write leaves the status unchanged without telling the caller.
        try {
            mIFireWallForOtherAppStub?.let {
                mIFireWallForOtherAppStub!!.setFireWallStatusByAppUid(
                    AppUtils.getAppUid(ZHIFUBAO_PACKAGENAME),
                    status
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 8192 if the stub is null or the call throws. That value differs from
     * FIRE_WALL_CLOSE, so payAliWithH12 then skips opening and closeFireWall skips restoring.
     */
    fun getFireWallStatusByPkgName(): Int {
        var status = 8192
        try {
            mIFireWallForOtherAppStub?.let {
                status = mIFireWallForOtherAppStub!!.getFireWallStatusByAppUid(
                    AppUtils.getAppUid(
                        ZHIFUBAO_PACKAGENAME
                    )
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        return status
    }


    //*************************************************************************************************************************************************************************************************
    // 优惠券
    //*************************************************************************************************************************************************************************************************

    companion object{
        /**
         * Tag passed to launch for the coupon request.
         */
        const val TAG_GET_COUPONS = "TAG_GET_COUPONS"
        /**
         * Shared by every instance because it is in the companion object; it is cleared at the
         * start of each reload, so getSelectedCoupons returns null until the new list arrives.
         */
        var confirmOrderCouponsInfo: ConfirmOrderCouponsInfo? = null


        /** 防火墙：支付宝包名 */
        const val ZHIFUBAO_PACKAGENAME = "com.eg.android.AlipayGphone"
        /** 防火墙关闭 */
        const val FIRE_WALL_CLOSE: Int = 0x1
        /** 防火墙默认 */
        const val FIRE_WALL_DEFAULT: Int = -0x1
        /** 防火墙打开 */
        const val FIRE_WALL_OPEN: Int = 0x0
    }

    /**
     * Exposes the bound pay-type flag that the fallback dialogs flip.
     */
    fun getPayTypeOfWXObservableField(): ObservableField<Boolean> {
        return payTypeOfWXObservableField
    }

    /**
     * 重新获取优惠券
     */
    fun getCoupons() {
        // Clearing first stops a pay click from using the previous list while the reload runs;
        // with no package, the 102 error label is posted instead.
        confirmOrderCouponsInfo = null
        if (packageInfo == null) {
            getCouponsError()
            return
        }

        launch (TAG_GET_COUPONS){
            confirmOrderCouponsInfo = AppRepository.getCouponsListOfConfirmOrder(
                packageInfo!!.pid.toString(), rechargeMobile
            )
            // Every returned available coupon is marked usable, since cannotUseCoupon later flips
            // this flag when it moves one out.
            confirmOrderCouponsInfo?.available?.forEach {
                it.canUse = true
            }

            // SelfVipLevelChangedEvent is posted only when the recharge number is the logged-in
            // user's own and the member discount applies.
            if(rechargeMobile == UserCacheUtils.getLoginMobile()){
                if(confirmOrderCouponsInfo?.canUseMemberDiscount()==true){
                    SelfVipLevelChangedEvent.post()
                }
            }

            // When the member discount applies, profit is force-unwrapped to post the level and
            // coefficient for rechargeMobile.
            confirmOrderCouponsInfo?.let {
                if(it.canUseMemberDiscount()){
                    val vipLevel = VIPUtils.getVipLevel(it.profit!!.levelCode)
                    val coefficient = VIPUtils.getOriginCoefficient(it.profit!!.coefficient)
                    EventBus.getDefault().post(RefreshUserVipEvent(rechargeMobile, vipLevel, coefficient))
                }

            }

            getCouponsSuccess(confirmOrderCouponsInfo)
        }

    }

    /**
     * 优惠券数据改变引起的默认选择状态更新
     */
    open fun getCouponsSuccess(couponsInfo: ConfirmOrderCouponsInfo?) {
        // Null lists are treated as empty. No coupons at all gives "无任何优惠券", only unusable ones
        // give "无可用优惠券", otherwise the first available coupon is selected and the label is
        // refreshed.
        val available = couponsInfo?.available?:arrayListOf()
        val unavailable = couponsInfo?.unavailable?:arrayListOf()

        if (available.isEmpty()) {
            //订单优惠券无可用
            if (unavailable.isEmpty()) {
                //没有任何券
                couponsResult.postValue("无任何优惠券")
            } else {
                //优惠券不可用
                couponsResult.postValue("无可用优惠券")
            }
        } else {

            //默认选中第一张可用优惠券
            available[0]?.isSelected = true

            changeCouponsStatus()
        }
    }

    /**
     * With a selected coupon the label shows the first available coupon's offerDetails; otherwise
     * it shows the count, for example 3 available gives "3张可用".
     */
    open fun changeCouponsStatus(){
        if (getSelectedCoupons()?.isSelected ?: false) {
            val info = confirmOrderCouponsInfo?.available?.get(0)
            couponsResult.postValue(info!!.offerDetails)
        } else {

            val count = confirmOrderCouponsInfo?.available?.size
            couponsResult.postValue("${count}张可用")
        }
    }

    /**
     * Reads the bean's selectedCoupons, so it is null while the shared list is null.
     */
    fun getSelectedCoupons(): OrderCouponsInfo? {
        return confirmOrderCouponsInfo?.selectedCoupons
    }

    /**
     * 获取优惠券失败
     */
    open fun getCouponsError(throwable: Throwable?=null) {
        // Timeout errors post code 101; anything else, including a null throwable, posts 102.
        if(throwable is SocketTimeoutException || throwable is TimeoutException ){
            couponsResult.postValue("无可用优惠券（101）")
        }else{
            couponsResult.postValue("无可用优惠券（102）")
        }
    }

    fun getCouponsResult(): SingleLiveEvent<String> {
        return couponsResult
    }

    /**
     * Only count labels containing "张可用" get the red background, for example "2张可用"; offer text
     * and error labels stay transparent.
     */
    fun getCouponsBg(): Int {
        return if (couponsResult.value?.contains("张可用") == true) {
            //有可用优惠券
            R.drawable.shape_4dp_f73737
        }else{
            R.drawable.shape_transparent
        }
    }

    /**
     * A count label is white, the five fixed labels checked by isShowCouponsTextColor64656A are
     * grey, and any other text, such as offerDetails, is red.
     */
    fun getCouponsTextColor(): String {
        return if (couponsResult.value?.contains("张可用") == true) {
            //有可用优惠券
            "#FFFFFF"
        }else if(isShowCouponsTextColor64656A()){
            //无任何优惠券、无可用优惠券、无可用优惠券（101）、无可用优惠券（102）、不与会员优惠同享
            "#64656A"
        }else{
            "#F73737"
        }
    }

    /**
     * Exact string matches, so the posted texts must equal these literals.
     */
    private fun isShowCouponsTextColor64656A()=couponsResult.value=="无任何优惠券" || couponsResult.value=="无可用优惠券" || couponsResult.value=="无可用优惠券（101）" || couponsResult.value=="无可用优惠券（102）" || couponsResult.value=="不与会员优惠同享"

    /**
     * 订单、优惠券不可用时添加优惠券到不可用列表
     */
    fun cannotUseCoupon(reason:String="") {
        // Moves the first available coupon to the unavailable list, clears its selection and
        // stores the reason. Example: 2 available becomes 1 and the label becomes "1张可用" with no
        // coupon selected. If the lists are null it works on throwaway lists and only posts
        // "无可用优惠券".
        val unavailable = confirmOrderCouponsInfo?.unavailable?:arrayListOf()
        val available = confirmOrderCouponsInfo?.available?:arrayListOf()
        if (available.isNotEmpty()) {
            val coupons = available[0]!!
            coupons.isSelected = false
            coupons.canUse = false
            coupons.unAvailableReason = reason
            unavailable.add(available.removeAt(0))
        }

        if (available.isEmpty()) {
            couponsResult.postValue("无可用优惠券")
        } else {
            couponsResult.postValue("${available.size}张可用")
        }
    }

    /**
     * 获取订单实际金额，用于接口
     */
    open fun getRequestRealBobyCount():String{
        // Count sent with order requests; here it is getBobyCount, which is "" unless a subclass
        // overrides it.
        return getBobyCount()
    }

    /**
     * 获取优惠金额，用于支付状态
     */
    private fun getDiscountAmount(): String {
        // Only XX_OFF and CASH_BACK coupons report a discount, taken from amountPrice. A missing
        // amount, "0", any other type or any exception gives "".
        try {
            val couponsInfo = getSelectedCoupons()
            val couponsType = CouponsType.getType(couponsInfo?.couponType)
            if (couponsType == CouponsType.XX_OFF || couponsType == CouponsType.CASH_BACK) {
                //  满减    返现
                val disCount = couponsInfo?.amountPrice?:""
                if (disCount == "0") {
                    return ""
                }
                return disCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

   private fun getSelectedCouponType(): CouponsType {
        val couponsInfo = getSelectedCoupons()
        return CouponsType.getType(couponsInfo?.couponType)
    }

    /**
     * Sent with both order requests; false here unless a subclass overrides it.
     */
    open fun isUseVipDiscount():Boolean{
       return false
   }

    /**
     * Uses the coupon's safePayPrice, otherwise the package price, formatted by price();
     * packageInfo is force-unwrapped when no coupon price exists.
     */
    open fun getPayPrice(): String {
        val couponsInfo = getSelectedCoupons()
        val payPrice = couponsInfo?.safePayPrice?:packageInfo!!.price
        return payPrice.toString().price()
    }



    /**
     * Empty here; subclasses supply the count passed to the success page and to order requests.
     */
    open fun getBobyCount():String{
        return ""
    }


}
