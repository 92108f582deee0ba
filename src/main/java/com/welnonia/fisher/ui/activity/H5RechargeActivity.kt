/*
 * Runs Alipay and WeChat payments requested by a remote H5 recharge page and reports success back
 * to the page through quickCallJs. Each pay method first records the page's state token. On BXT
 * networks it then asks AppRepository whether the box allows another order before PayHelper
 * starts. On Bird H12 devices the Alipay path reads the Alipay app's firewall status through a
 * bound IFireWallForOtherApp service and sets it to 0 if it was 1. closeFireWall restores 1 and
 * force-stops Alipay once the payment ends or the activity is destroyed, with lastFireWallStatus
 * carrying the earlier status between these steps.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.rxLifeScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.fisher.bean.PayWxInfoData
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ext.qrcodeH5Url
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.utils.AppUtil
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.pay.PayHelper
import com.welnonia.lib.pay.PayResultListener
import com.welnonia.lib.pay.PayType
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.base.BaseApp
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorMsg
import com.lib.core.ext.logi
import com.lib.core.ext.showToast
import com.lib.core.utils.BirdRomUtil
import kotlinx.coroutines.Job

@Route(path = RouterActivityPath.WebView.WEB_REMOTE_RECHARGE)
class H5RechargeActivity : RemoteWebActivity() {

    companion object {
        fun launch() {
            RouterManager.toH5Recharge()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        finish()
    }


    override fun getUrl(): String {
        return "http://\${env}qrcode.recharge.example/yl-h5/#/pay?timestamp=\${timestamp}".qrcodeH5Url()
    }


    /**
     * 绑定连接H12防火墙服务
     */
    private fun bindFireWallService() {
        val serviceAction = "com.welnonia.trafficmanager.FireWallForOtherAppService"
        val serviceIntent = Intent("").apply {
            component = ComponentName("com.welnonia.trafficmanager", serviceAction)
        }
        bindService(serviceIntent, mWifiServiceConnection, BIND_AUTO_CREATE)
    }


    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    private var mBound = false
    /**
     * Holds -1 until payAliWithH12 reads a status, and closeFireWall acts only while it holds 1.
     */
    private var lastFireWallStatus = -1

    /**
     * Marks the service as bound and wraps the binder as an IFireWallForOtherApp proxy.
     * onServiceDisconnected leaves both fields as they are.
     */
    var mWifiServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBound = true
            mIFireWallForOtherAppStub = IFireWallForOtherApp.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }


    fun aliPay(state: String, payUrl: String) {
        // Cleared before the install check, so when Alipay is missing the method returns with an
        // empty state and no payment starts.
        callbackState = ""
        if (!AppUtil.checkAliPayInstalled()) return
        callbackState = state
        // On BXT networks the order must first pass sendBoxDischarged. payAliWithH12 returns true
        // after starting the payment itself, and the return keeps requestInnerAli from running a
        // second time.
        if (BaseApp.isBXTNet()) {
            sendBoxDischarged {
                if (payAliWithH12(payUrl, "")) return@sendBoxDischarged
                requestInnerAli(payUrl, "")
            }
        } else {
            requestInnerAli(payUrl, "")
        }
    }

    private fun payAliWithH12(payUrl: String, price: String): Boolean {
        if (!BirdRomUtil.isBirdH12()) {
            return false
        }

        // Stored so closeFireWall knows whether to restore status 1 later. With no bound service,
        // or when the lookup throws, this is 8192, which is not 1, so the firewall is left
        // unchanged.
        lastFireWallStatus = getFireWallStatusByPkgName()
        "lastFireWallStatus pay start:$lastFireWallStatus".logi()
        if (lastFireWallStatus == 1) {
            setFireWallStatusByPkgName(0)
            ("lastFireWallStatus setFireWall  :" + getFireWallStatusByPkgName()).logi()
            requestInnerAli(payUrl, price)
        } else {
            requestInnerAli(payUrl, price)
        }
        // True on every H12 device whichever branch ran, so the caller skips its own
        // requestInnerAli.
        return true
    }

    private fun requestInnerAli(payUrl: String, price: String) {

        PayHelper.aliPay(
            this@H5RechargeActivity,
            payUrl,
            object : PayResultListener {
                override fun onSuccessful(payType: PayType) {
                    paySuccess(payType)
                    // Both outcomes call closeFireWall, so any status changed in payAliWithH12 is
                    // written back as soon as the payment ends.
                    closeFireWall()
                }

                override fun onFail(payType: PayType, code: Int, reason: String)  {
                    showToast("支付失败！")
                    closeFireWall()
                }
            }
        )
    }

    private fun paySuccess(payType: PayType) {
        val map: MutableMap<String, String> = LinkedHashMap()
        // LinkedHashMap keeps payType before state in the JSON. For state "s1" the page receives
        // the payType as a string followed by "state":"s1".
        map["payType"] = payType.type.toString() + ""
        map["state"] = callbackState
        quickCallJs("paySuccess", GsonUtils.toJson(map))
    }


    //微信支付
    fun wxPay(state: String, wx: PayWxInfoData) {
        callbackState = ""
        if (!AppUtils.isAppInstalled("com.tencent.mm")) return
        callbackState = state
        if (BaseApp.isBXTNet()) {
            sendBoxDischarged {
                requestInnerWX(wx, "")
            }
        } else {
            requestInnerWX(wx, "")
        }
    }

    private var boxDischargedJob: Job? = null
    private fun sendBoxDischarged(
        callback: () -> Unit,
    ) {
        // Outside NETWORK_BXT_WIFI the callback runs at once with no server check, even when
        // BaseApp.isBXTNet() returned true.
        if (NetworkManager.getInstance().networkType != NetworkType.NETWORK_BXT_WIFI) {
            callback()
            return
        }
        showWaitDialog("")
        // The job is kept so onDestroy can cancel a check still in flight. Only allow 1 runs the
        // callback; 2 shows the order-limit dialog, and any other value shows an
        // order-creation-failed toast.
        boxDischargedJob = rxLifeScope.launch({
            val boxDischarged = AppRepository.sendBoxDischarged()
            when (boxDischarged.allow) {
                1 -> {
                    callback()
                }
                2 -> {
                    DialogHelper2.showPayNumMaxLimitDialog(this@H5RechargeActivity)
                }
                else -> {
                    showToast("订单创建失败")
                }
            }
            // Both the result branch and the error handler end with onCompleted.
            onCompleted()
        }, {
            showToast(it.getErrorMsg())
            onCompleted()
        })
    }


    private var callbackState = ""
    private fun requestInnerWX(order: PayWxInfoData, price: String) {
        PayHelper.wxPay(
            this@H5RechargeActivity,
            order.appid,
            order.prepayid,
            order.timestamp,
            order.sign,
            order.noncestr,
            order.partnerid,
            order.packageValue,
            object : PayResultListener {
                // Unlike the Alipay listener, neither outcome here touches the firewall.
                override fun onSuccessful(payType: PayType) {
                    paySuccess(payType)
                }

                override fun onFail(payType: PayType, code: Int, reason: String) {
                    showToast("支付失败！")
                }
            }
        )
    }

    fun getFireWallStatusByPkgName(): Int {
        // 8192 is returned unchanged when the service is not bound, or when the uid lookup or the
        // remote call throws.
        var result = 8192
        if (mIFireWallForOtherAppStub != null) {
            try {
                val uid = AppUtils.getAppUid("com.eg.android.AlipayGphone")
                result = mIFireWallForOtherAppStub!!.getFireWallStatusByAppUid(uid)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun setFireWallStatusByPkgName(status: Int) {
        if (mIFireWallForOtherAppStub != null) {
            try {
                val uid = AppUtils.getAppUid("com.eg.android.AlipayGphone")
                mIFireWallForOtherAppStub!!.setFireWallStatusByAppUid(uid, status)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    private fun closeFireWall() {
        "lastFireWallStatus close:$lastFireWallStatus".logi()
        // Undoes only what payAliWithH12 did: it writes status 1 back and force-stops Alipay. The
        // force-stop's own exception is caught so it cannot escape this method.
        if (BirdRomUtil.isBirdH12() && lastFireWallStatus == 1) {
            setFireWallStatusByPkgName(1)
            try {
                if (mIFireWallForOtherAppStub != null) {
                    mIFireWallForOtherAppStub!!.forceStopPackage("com.eg.android.AlipayGphone")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ("lastFireWallStatus close11:" + getFireWallStatusByPkgName()).logi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before unbinding, so the service is still reachable when the firewall is restored.
        closeFireWall()
        if (mBound) {
            mBound = false
            // Unbinds only after onServiceConnected has run. The flag is cleared first so a
            // repeated call does nothing.
            unbindService(mWifiServiceConnection)
        }
        boxDischargedJob?.cancel()
    }


    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
    }

}
