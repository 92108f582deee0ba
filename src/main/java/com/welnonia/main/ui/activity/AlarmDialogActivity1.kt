/*
 * Tells the user that their satellite data or overdraft allowance is used up, through a
 * notification in the background or a dialog in the foreground. The wording and the confirm action
 * depend on UserManager.isAuthed() and FlowUtil.isSatelliteFlowPrepaid(), which are read at launch
 * for the notification and read again in onCreate for the dialog. The confirm button's label also
 * selects its action: "确定" only closes, and may first call FlowUtil.listener. "充值" opens the main
 * screen.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.enums.EUserAuth
import com.welnonia.main.utils.FlowUtil
import com.welnonia.main.utils.NotificationUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import me.jessyan.autosize.internal.CancelAdapt

class AlarmDialogActivity1 : Activity(), CancelAdapt {
    companion object {
        const val KEY_FROM_RECHARE_PAGE = "KEY_FROM_RECHARE_PAGE"

        /**
         * The flag travels as a boolean extra, and onCreate reads it back with the same false
         * default.
         */
        fun launch(context: Context, isFromRechargePage: Boolean = false) {
            val intent = Intent(context.applicationContext, AlarmDialogActivity1::class.java)
            intent.putExtra(KEY_FROM_RECHARE_PAGE, isFromRechargePage)
            // The notification text is chosen at launch time, so the dialog opened from it may
            // show different text if the auth or prepaid state changes in between.
            if (App.isAppBackground()) {
                // 后台，发送通知
                val notificationText = when (UserManager.isAuthed()) {
                    EUserAuth.UNAUTH -> {
                        "您的卫星流量已用完，建议请朋友帮您充值。实名认证用户可以预支少量流量完成充值"
                    }
                    else -> {
                        // Every auth state other than UNAUTH lands here, including states the
                        // dialog itself leaves without text.
                        if (FlowUtil.isSatelliteFlowPrepaid()) {
                            "您的卫星流量已用完，即将透支少量流量进行充值，充值完成后透支流量将被扣除"
                        } else {
                            "您的透支额度已用完，建议请朋友帮您充值"
                        }
                    }
                }
                NotificationUtil.show(
                    context,
                    intent,
                    notificationText
                )
            } else {
                // 直接启动顶部弹窗activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // NEW_TASK is needed because the caller may pass a non-Activity context.
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same login gate as the dialog for other alarms: with no user, nothing is shown.
        if (!UserManager.isLogin()) {
            ActivityUtils.finishActivity(this)
            return
        }

        val isFromRechargePage = intent.getBooleanExtra(KEY_FROM_RECHARE_PAGE, false)

        val dialog = Dialog(this, R.style.msg_dialog)
        dialog.setContentView(R.layout.activity_alarm_dialog_new)
        dialog.setCancelable(false)

        val contentTv = dialog.findViewById<TextView>(R.id.contentTv)
        val cancleTv = dialog.findViewById<TextView>(R.id.cancelTv)
        val confirmTv = dialog.findViewById<TextView>(R.id.confirmTv)
        val iv_close = dialog.findViewById<ImageView>(R.id.close_iv)
        val subContentTv = dialog.findViewById<TextView>(R.id.tv_sub_content)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The text stays empty, and the label stays "充值", for auth states other than UNAUTH and
        // AUTHED.
        var contentText = ""

        var confirmText = "充值"

        val authed = UserManager.isAuthed()
        when (authed) {
            // Unverified users see the extra sub-content line, and confirm only closes the dialog.
            EUserAuth.UNAUTH -> {
                contentText = "您的卫星流量已用完，建议请朋友帮您充值"
                subContentTv.visibility = View.VISIBLE
                confirmText = "确定"
            }

            EUserAuth.AUTHED -> {
                contentText = if (FlowUtil.isSatelliteFlowPrepaid()) {
                    "您的卫星流量已用完，即将透支少量流量进行充值，充值完成后透支流量将被扣除"
                } else {
                    "您的透支额度已用完，建议请朋友帮您充值"
                }
                // For example, an AUTHED user with prepaid true who did not come from the recharge
                // page keeps "充值", so confirm opens the main screen. Coming from the recharge
                // page, or having no prepaid overdraft, turns confirm into a plain close.
                if (isFromRechargePage || !FlowUtil.isSatelliteFlowPrepaid()) {
                    confirmText = "确定"
                }

            }

            else -> {}
        }

        contentTv.text = contentText
        confirmTv.text = confirmText
        // Cancel and close both finish without clearing FlowUtil.listener.
        cancleTv?.let {
            it.setOnClickListener {
                dialog.dismiss()
                ActivityUtils.finishActivity(this)
            }
        }

        confirmTv.setOnClickListener {
            dialog.dismiss()
            // Branching on the label means the literal strings here and above must stay identical.
            when (confirmText) {
                "确定" -> {
                    // Only a verified user who came from the recharge page triggers the stored
                    // listener. The listener is cleared on every "确定" path, so it cannot fire
                    // again later.
                    if (isFromRechargePage && authed == EUserAuth.AUTHED) {
                        FlowUtil.listener?.onClick()
                    }
                    FlowUtil.listener = null
                    finish()
                }

                else -> {
                    goMain()
                    finish()
                }
            }
        }


        iv_close.setOnClickListener {
            dialog.dismiss()
            ActivityUtils.finishActivity(this)
        }

        dialog.window?.apply {
            // Integer math, multiplied first: a 1080 px wide screen gives an 864 px dialog.
            attributes.width = ScreenUtils.getScreenWidth() * 4 / 5
        }

        // Avoids showing on a finishing activity or showing the dialog twice.
        if (!this.isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Brings MainActivity forward with tab index 1 selected, without finishing anything itself.
     */
    private fun goMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.putExtra(MainActivity.EXTRA_SELECTED_INDEX, 1)
        startActivity(intent)
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }

}
