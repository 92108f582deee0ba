/*
 * Builds and shows dialogs from custom layouts on top of AlertDialog. Each builder creates the
 * dialog, inflates a layout and wires its buttons, calls show(), and only then swaps in the
 * inflated view and clears the window background. showNormalDialog is the single-button base used
 * by the three fixed-message wrappers and keeps the user in the dialog until its button is
 * pressed. showTowBtnDialog is the cancelable two-button form, and the typhoon map opener uses it
 * as a confirmation step.
 */
package com.welnonia.main.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.udp.NetMode
import com.welnonia.fisher.utils.IntentUtil
import com.welnonia.main.utils.Util
import com.lib.core.utils.NetWorkUtil

object DialogHelper {

    fun showUpdateAppDialog(context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        // Shares the dialog_udp_error layout with showTowBtnDialog, but no texts are set here, so
        // the layout's own text is shown.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_udp_error, null)
        view.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_go_wifi_setting)
            .setOnClickListener {
                NetWorkUtil.openWifiSettings()
                dialog.dismiss()
            }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Runs after show() so the inflated view replaces the content AlertDialog installs when
        // first shown; before show() that content would overwrite it.
        dialog.window!!.setContentView(view)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun showForcedMaxDialog(context: Context): AlertDialog {
        // Pressing the button dismisses the dialog and then ends the process with System.exit(0);
        // the dialog cannot be closed any other way.
        return showNormalDialog(
            context,
            "流量卫士未安装成功，将不能使用海上卫星网络",
            "知道了"
        ) {
            // 杀死进程
            System.exit(0)
        }
    }

    /**强制下载*/
    fun showForcedDownloadDialog(context: Context, callback:(() -> Unit)): AlertDialog {
        return showNormalDialog(
            context,
            "即将下载，请耐心等待1分钟，待完成后点击安装",
            "知道了",
            callback
        )
    }

    /**禁止海员上网*/
    fun showForbidSeamanOnlineDialog(context: Context, callback:(() -> Unit)): AlertDialog {
        return showNormalDialog(
            context,
            "您的网络已被船长关闭，如需上网，请联系船长",
            "确定",
            callback
        )
    }

    /**支付次数达到上限*/
    fun showPayNumMaxLimitDialog(context: Context, callback:(() -> Unit)): AlertDialog {
        return showNormalDialog(
            context,
            "订单支付异常次数过多，请联系客服",
            "确定",
            callback
        )
    }

    /**显示台风路径图*/
    fun showTypehoonToBrowser(context: Context, url: String) {
        // In any mode other than NetMode.BOXINGTONG the URL opens right away; only BOXINGTONG asks
        // for confirmation first.
        if (App.instance.netType != NetMode.BOXINGTONG) {
            if (Util.isBirdHx()) {
                IntentUtil.openEiInternet(url)
            } else {
                IntentUtil.goBrowser(url)
            }
            return
        }
        // Cancel only closes the dialog; the ok callback opens the same URL as above and must
        // dismiss the dialog itself.
        showTowBtnDialog(context,
            "将在浏览器打开台风路径图，此操作可能会产生卫星流量，是否继续?",
            "否",
            "是") {
            if (Util.isBirdHx()) {
                IntentUtil.openEiInternet(url)
            } else {
                IntentUtil.goBrowser(url)
            }
            it.dismiss()
        }
    }

    /**单按钮*/
    fun showNormalDialog(
        context: Context,
        title: String,
        okBtnText: String,
        callback:(() -> Unit)): AlertDialog {

        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_forced_max, null)
        view?.findViewById<TextView>(R.id.content_tv)?.text = title
        view?.findViewById<TextView>(R.id.tv_ok)?.text = okBtnText
        view.findViewById<View>(R.id.tv_ok)
            .setOnClickListener {
                // Dismissing before invoking means the callback runs with the dialog already
                // closed, including when it ends the process.
                dialog.dismiss()
                callback.invoke()
            }

        // Back presses and outside touches are ignored, so the callback runs only through the
        // button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window!!.setContentView(view)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Returned so callers can keep a handle and dismiss it from elsewhere.
        return dialog
    }

    /**双按钮*/
    fun showTowBtnDialog(
        context: Context,
        content: String,
        cancel: String,
        ok: String,
        okCallback:((dialog: AlertDialog) -> Unit)) {

        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_udp_error, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // The tv_go_wifi_setting view serves as the ok button in this layout.
        val tvOk = view.findViewById<TextView>(R.id.tv_go_wifi_setting)
        val tvContent = view.findViewById<TextView>(R.id.contentTv)

        tvCancel.text = cancel
        tvOk.text = ok
        tvContent.text = content

        tvCancel.setOnClickListener { dialog.dismiss() }
        // The ok button does not dismiss the dialog; okCallback receives it and decides when to
        // close it.
        tvOk.setOnClickListener { okCallback.invoke(dialog) }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.window!!.setContentView(view)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
