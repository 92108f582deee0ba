/*
 * Drives a recharge payment from order to result. requestWx and requestAli first check that the
 * payment app is installed, and offer the other method if it is not. Otherwise the model builds an
 * order, its number is recorded, and sendBoxDischarged asks the server whether paying is allowed
 * on boxing networks before calling startPay. startPay hands WeChat orders to the WeChat SDK and
 * Alipay orders to PayTask on a worker thread, whose result comes back through mHandler; both
 * paths report by posting PaySuccessfulEvent or PayFailedEvent on EventBus. On isBirdH12 devices,
 * startPay may open the Alipay firewall through the AIDL stub, and lastFireWallStatus lets
 * closeFireWall restore it afterwards.
 */
package com.welnonia.main.mvp.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.os.RemoteException
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.PayTask
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.bean.ComboModel
import com.welnonia.lib.pay.ali.PayResult
import com.welnonia.lib.pay.PayHelper
import com.welnonia.lib.pay.PayResultListener
import com.welnonia.lib.pay.PayType
import com.welnonia.main.constant.Constants
import com.welnonia.main.enums.EPayMode
import com.welnonia.main.event.PayFailedEvent
import com.welnonia.main.event.PaySuccessfulEvent
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.PayContract
import com.welnonia.main.mvp.model.PayModel
import com.welnonia.main.mvp.model.bean.PayAliInfoData
import com.welnonia.main.mvp.model.bean.PayWxInfoData
import com.welnonia.main.ui.dialog.DialogHelper
import com.welnonia.main.ui.dialog.DialogSure
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.Util
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lib.core.base.BasePresenter
import com.lib.core.utils.AppUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class PayPresenter(context: Context) : BasePresenter<PayContract.Model, PayContract.View>(context), PayContract.Presenter {

    /**
     * Trade number of the latest order built. It stays empty until a build succeeds and is
     * overwritten by each new order.
     */
    private var orderNum = ""
    /**
     * Firewall service handle set through setIFireWallForOtherAppStub. While it is null, the
     * firewall setter does nothing and the getter returns its fallback status.
     */
    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    /**
     * Kept so that a second "allow == 2" answer does not stack another limit dialog over one still
     * showing.
     */
    private var payNumMaxLimitDialog: AlertDialog? = null
    /**
     * Status read just before an Alipay payment on isBirdH12 devices. It stays FIRE_WALL_DEFAULT
     * otherwise, which makes closeFireWall do nothing.
     */
    private var lastFireWallStatus = -1

    companion object {
        const val ZHIFUBAO_PACKAGENAME: String = "com.eg.android.AlipayGphone"
        const val FIRE_WALL_OPEN = 0
        const val FIRE_WALL_CLOSE = 1
        const val FIRE_WALL_DEFAULT = -1
    }

    override fun getOrderNum(): String? {
        return orderNum
    }

    override fun setIFireWallForOtherAppStub(fireWallApp: IFireWallForOtherApp?) {
        this.mIFireWallForOtherAppStub = fireWallApp
    }

    /**
     * Undoes startPay's firewall change. Only when the status recorded before payment was
     * FIRE_WALL_CLOSE does it set that status back and force-stop the Alipay package, so it has an
     * effect only after startPay has recorded lastFireWallStatus.
     */
    override fun closeFireWall() {
        LogUtils.iTag("PAY", "lastFireWallStatus close:" + lastFireWallStatus)
        if (Util.isBirdH12()) {
            if (lastFireWallStatus == PayPresenter.FIRE_WALL_CLOSE) {
                setFireWallStatusByPkgName(PayPresenter.FIRE_WALL_CLOSE)
                try {
                    // Any exception from stopping the package is only logged; the status has
                    // already been restored on the line above.
                    mIFireWallForOtherAppStub?.forceStopPackage(ZHIFUBAO_PACKAGENAME)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtils.iTag("PAY", "lastFireWallStatus close11:" + getFireWallStatusByPkgName())
            }
        }
    }

    override fun createModel(): PayContract.Model {
        return PayModel()
    }

    override fun selectEffectiveTime(comboModel: ComboModel) {
        mModel?.selectEffectiveTime(comboModel)?.ss(mModel, mView, false) {
            mView?.showEffectiveTime(it.data)
        }
    }

    /**
     * If WeChat is missing, the pay button is re-enabled at once and the dialog offers Alipay
     * instead. Otherwise the button stays disabled until a later step in the order flow re-enables
     * it.
     */
    override fun requestWx(rechargeMobile: String, comboModel: ComboModel) {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showUninstallAppDialog(EPayMode.WECHAT, rechargeMobile, comboModel)
            mView?.onPayBtnEnable()
        } else {
            mModel?.requestWx(rechargeMobile, comboModel)?.ss(mModel, mView, url = "/wx/pay/buildOrder") {
                // A response without data ends the flow here and only re-enables the button.
                val wxInfoData = it.data ?: return@ss run { mView?.onPayBtnEnable(); Unit }
                orderNum = wxInfoData.out_trade_no
                sendBoxDischarged(payWXInfoData = wxInfoData)
            }
        }
    }

    override fun requestAli(rechargeMobile: String, comboModel: ComboModel) {
        if (!AppUtil.checkAliPayInstalled(context)) {
            showUninstallAppDialog(EPayMode.ALI, rechargeMobile, comboModel)
            mView?.onPayBtnEnable()
        } else {
            mModel?.requestAli(rechargeMobile, comboModel)?.ss(mModel, mView, url = "/ali/pay/buildOrder") {
                val payAliInfoData = it.data ?: return@ss run { mView?.onPayBtnEnable(); Unit }
                // A null order number from the Alipay data is stored as an empty string.
                orderNum = payAliInfoData.getOrderNum() ?: ""
                sendBoxDischarged(payAliInfoData = payAliInfoData)
            }
        }
    }

    /**
     * Callers pass one of the two order types; both are forwarded unchanged to startPay, which
     * handles whichever is non-null.
     */
    fun sendBoxDischarged(payWXInfoData: PayWxInfoData? = null, payAliInfoData: PayAliInfoData? = null) {
        if (App.isBoxingTongNet()) {
            mModel?.sendBoxDischarged()?.ss(mModel, mView, url = "/app/h5Allow") {
                mView?.onPayBtnEnable()
                // Server verdict: 1 proceeds to payment, 2 shows the payment-count limit dialog,
                // and any other value, including missing data, shows an order-creation error.
                when (it.data?.allow) {
                    1 -> {
                        startPay(payWXInfoData, payAliInfoData)
                    }
                    2 -> {
                        // Returns early while the limit dialog is still visible, so repeated
                        // answers do not open another one.
                        if (payNumMaxLimitDialog != null && payNumMaxLimitDialog!!.isShowing) return@ss
                        payNumMaxLimitDialog = DialogHelper.showPayNumMaxLimitDialog(context) {}
                    }
                    else -> {
                        mView?.showError("订单创建失败")
                    }
                }
            }
        } else {
            startPay(payWXInfoData, payAliInfoData)
        }
    }

    private fun startPay(payWXInfoData: PayWxInfoData? = null, payAliInfoData: PayAliInfoData? = null) {
        mView?.onPayBtnEnable()
        mView?.showLoading()
        payWXInfoData?.let {
            // The app id must be stored before startWXPay runs, because startWXPay reads
            // Constants.WX_APP_ID to create the API and to fill the request.
            Constants.WX_APP_ID = payWXInfoData.appid.toString()
            startWXPay(
                payWXInfoData.prepayid,
                payWXInfoData.timestamp,
                payWXInfoData.sign,
                payWXInfoData.noncestr,
                payWXInfoData.partnerid
            )
        }
        payAliInfoData?.let {
            // The firewall is read before the payment starts. For example, a read of
            // FIRE_WALL_CLOSE (1) is saved and the firewall is set to FIRE_WALL_OPEN (0) for the
            // payment. Any other value, including the 1 shl 13 fallback (8192), leaves it
            // unchanged. Either way, Alipay is then invoked.
            if (Util.isBirdH12()) {
                lastFireWallStatus = getFireWallStatusByPkgName()
                LogUtils.iTag("PAY", "lastFireWallStatus:" + lastFireWallStatus)
                if (lastFireWallStatus != PayPresenter.FIRE_WALL_CLOSE) {
                    //吊起外部支付宝方法
                    requestInnerAli(payAliInfoData)
                } else {
                    setFireWallStatusByPkgName(PayPresenter.FIRE_WALL_OPEN)
                    LogUtils.iTag("PAY", "lastFireWallStatus setFireWall:" + getFireWallStatusByPkgName())
                    //发起支付宝支付
                    // 吊起外部支付宝方法
                    requestInnerAli(payAliInfoData)
                }
            } else {
                requestInnerAli(payAliInfoData)
            }

        }
    }

    /**
     * Message code that marks Alipay results for mHandler.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * PayTask needs an Activity, so the presenter must be built with an Activity context, or the
     * cast throws on the worker thread. The result string travels back to mHandler as msg.obj.
     */
    fun requestInnerAli(payAliInfoData: PayAliInfoData) {
        val payRunnable = Runnable { // 构造PayTask 对象

            // 调用支付接口，获取支付结果
            val result = PayTask(context as Activity).pay(payAliInfoData.getPayUrl(), true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * WeChat reports its result through the shared PayHelper.payListener rather than a return
     * value. The listener is replaced before sendReq so that this payment's outcome becomes an
     * EventBus event.
     */
    fun startWXPay(prepayId: String, timeStamp: String, paySign: String, nonceStr: String, partnerId: String) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, false)
        api.registerApp(Constants.WX_APP_ID)
        val request = PayReq()
        request.appId = Constants.WX_APP_ID
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.packageValue = "Sign=WXPay"
        request.sign = paySign
        PayHelper.payListener = object : PayResultListener {
            override fun onSuccessful(payType: PayType) {
                EventBus.getDefault().post(PaySuccessfulEvent())
            }

            override fun onFail(payType: PayType, code: Int, msg: String) {
                EventBus.getDefault().post(PayFailedEvent())
            }
        }
        api.sendReq(request)
    }

    /**
     * Created with no Looper argument, so handleMessage runs on the looper of the thread that
     * constructs the presenter. It turns the worker thread's result back into EventBus posts
     * there.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the raw string from PayTask.pay, which PayResult parses into the
                // result and status fields.
                val payResult = PayResult(msg.obj as String)

                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus

                LogUtil.logPayAli("result:" + payResult.toString())
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                    EventBus.getDefault().post(PaySuccessfulEvent())
                } else {
                    LogUtil.e("支付宝 resultStatus=" + resultStatus)
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                    EventBus.getDefault().isRegistered(context)
                    EventBus.getDefault().post(PayFailedEvent())
                }
            }
        }
    }

    /**
     * Only WECHAT and ALI produce a dialog; any other mode leaves the title empty and returns.
     * Confirming the dialog switches to the other method with the same mobile number and combo,
     * which may in turn show the other dialog if that app is missing too.
     */
    private fun showUninstallAppDialog(payMode: EPayMode, rechargeMobile: String, comboModel: ComboModel) {
        var title = ""
        var resId = 0
        when (payMode) {
            EPayMode.WECHAT -> {
                resId = R.mipmap.ic_pay_weixin
                title = "未能唤起微信进行支付"
            }
            EPayMode.ALI -> {
                resId = R.mipmap.ic_pay_ali
                title = "未能唤起支付宝进行支付"
            }
            else -> {}
        }
        if (TextUtils.isEmpty(title)) return
        DialogSure.dialogWithPayTypeChange(context, title, resId, DialogInterface.OnClickListener { dialog, which ->
            when (payMode) {
                EPayMode.WECHAT -> {
                    requestAli(rechargeMobile, comboModel)
                }
                EPayMode.ALI -> {
                    requestWx(rechargeMobile, comboModel)
                }
                else -> {}
            }
        })
    }

    private fun showPayBeforeDialog() {
        AlertDialog.Builder(context).setMessage("支付过程可能会比较慢，请耐心等待")
    }

    /**
     * Asks the firewall service for the Alipay package's status by its uid. A null service, a
     * missing package or a failed remote call falls through to the fixed fallback below.
     */
    fun getFireWallStatusByPkgName(): Int {
        if (mIFireWallForOtherAppStub != null) {
            try {
                val uid = AppUtils.getAppUid(ZHIFUBAO_PACKAGENAME)
                return mIFireWallForOtherAppStub!!.getFireWallStatusByAppUid(uid)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
        // status reported when the firewall service is missing or the lookup failed
        return 1 shl 13
    }

    /**
     * Uses the same uid lookup as the getter. When the service is null or the call fails, the
     * status is not changed and nothing is reported to the caller.
     */
    fun setFireWallStatusByPkgName(status: Int) {
        if (mIFireWallForOtherAppStub != null) {
            try {
                val uid = AppUtils.getAppUid(ZHIFUBAO_PACKAGENAME)
                mIFireWallForOtherAppStub!!.setFireWallStatusByAppUid(uid, status)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
    }
}
