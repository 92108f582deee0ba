/*
 * Provides the web-view bridge commands for the H5 recharge page. One command reports which
 * payment apps are installed. The other two take payment parameters from the page's request data
 * and pass them to the hosting activity. Each factory returns a new anonymous Command. Its
 * synchronous execute returns a string, and exec carries out the action. Both pay commands cast
 * the context to H5RechargeActivity, so they must run with that activity as their context.
 */
package com.welnonia.fisher.web.commannd

import android.content.Context

import com.welnonia.fisher.bean.PayWxInfoData
import com.welnonia.fisher.ui.activity.H5RechargeActivity
import com.welnonia.fisher.utils.AppUtil
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.ResultBack

object H5RechargeCommands {
    @JvmStatic
    fun getPayTypes() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            // "wx" is kept only when the package com.tencent.mm is installed, and "ali" only when
            // AppUtil.checkAliPayInstalled reports true. An empty string marks a missing app.
            val wx = if (AppUtil.isAppInstalled("com.tencent.mm")) {
                "wx"
            } else {
                ""
            }
            val ali = if (AppUtil.checkAliPayInstalled()) {
                "ali"
            } else {
                ""
            }
            // The list order is fixed, with wx before ali: both installed gives "wx,ali", only
            // Alipay gives "ali", and neither gives "".
            val list = mutableListOf<String>().apply {
                if ("" != wx) add(wx)
            }.apply {
                if ("" != ali) add(ali)
            }
            return if (list.isNotEmpty()) list.joinToString(",") else ""
        }

        override fun name() = "getPayTypes"
    }

    @JvmStatic
    fun aliPay() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            // A null data map or a missing "state" or "payUrl" key becomes an empty string rather
            // than failing. Non-string JSON values arrive in their toString form. The cast on the
            // next line throws ClassCastException for any context other than H5RechargeActivity.
            val rechargeId = request.data?.get("state")?.toString() ?: ""
            val url = request.data?.get("payUrl")?.toString() ?: ""
            (context as H5RechargeActivity).aliPay(rechargeId, url)
        }

        // The work happens in exec, so the synchronous path returns an empty string.
        override fun execute(context: Context, request: Request) = ""

        override fun name() = "aliPay"
    }

    @JvmStatic
    fun wxPay() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            // The "state" value is passed to the activity as the recharge id, separate from the
            // WeChat pay fields.
            val rechargeId = request.data?.get("state")?.toString() ?: ""
            // Each PayWxInfoData field is copied from the request key of the same name, except
            // packageValue, which reads "package". Absent keys become "".
            val payInfo = PayWxInfoData().let {
                it.out_trade_no = request.data?.get("out_trade_no")?.toString() ?: ""
                it.appid = request.data?.get("appid")?.toString() ?: ""
                it.sign = request.data?.get("sign")?.toString() ?: ""
                it.partnerid = request.data?.get("partnerid")?.toString() ?: ""
                it.prepayid = request.data?.get("prepayid")?.toString() ?: ""
                it.noncestr = request.data?.get("noncestr")?.toString() ?: ""
                it.timestamp = request.data?.get("timestamp")?.toString() ?: ""
                it.packageValue = request.data?.get("package")?.toString() ?: ""
                it
            }
            (context as H5RechargeActivity).wxPay(rechargeId, payInfo)
        }

        override fun execute(context: Context, request: Request) = ""

        override fun name() = "wxPay"
    }

}
