/*
 * Starts WeChat or Alipay payments and reports their outcome to a PayResultListener. WeChat
 * receives a signed PayReq built from the server's order fields. Its result is not reported here,
 * so the listener is kept in the shared payListener field. Alipay runs PayTask on a background
 * AsyncTask and calls the listener when the task finishes.
 */
package com.welnonia.lib.pay

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.welnonia.lib.pay.ali.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayHelper {

    /**
     * Local codes passed to onFail: the -100 range is for WeChat and -200 is for Alipay.
     */
    const val WX_UNINSTALLED = -100
    const val WX_PAY_CANCEL = -101
    const val ALI_PAY_FAIL = -200

    var payListener: PayResultListener? = null

    fun wxPay(
        context: Context,
        appId: String,
        prepayId: String,
        timeStamp: String,
        paySign: String,
        nonceStr: String,
        partnerId: String,
        packageValue: String,
        payListener: PayResultListener
    ) {
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        // Returns before the shared field is written, so a missing WeChat app leaves any earlier
        // listener stored.
        if (!api.isWXAppInstalled) {
            payListener.onFail(PayType.WX, WX_UNINSTALLED, "微信未安装")
            return
        }
        // Replaces any previous listener; only the latest payment's listener is kept.
        PayHelper.payListener = payListener
        api.registerApp(appId)
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.packageValue = packageValue
        request.sign = paySign
        api.sendReq(request)
    }

    fun aliPay(
        activity: Activity, payUrl: String, payListener: PayResultListener
    ) {
        PayHelper.payListener = payListener
        // pay blocks, so it runs in doInBackground; onPostExecute then runs on the main thread,
        // which is where the listener is called.
        object : AsyncTask<String?, Void?, String>() {
            override fun doInBackground(vararg params: String?): String {
                val alipay = PayTask(activity)
                return alipay.pay(payUrl, true)
            }

            override fun onPostExecute(result: String?) {
                super.onPostExecute(result)
                val payResult = PayResult(result)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo = payResult.result // 同步返回需要验证的信息
                // Every status other than the success code, including the pending one, is reported
                // as ALI_PAY_FAIL with the raw status as the reason.
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Uses the captured parameter rather than the shared field, so a later payment
                    // replacing payListener does not redirect this result.
                    payListener.onSuccessful(PayType.ALI)
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    payListener.onFail(PayType.ALI, ALI_PAY_FAIL, resultStatus)
                }
            }
        }.execute(payUrl)
    }
}
