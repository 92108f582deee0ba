/*
 * Shows an alarm message to a logged-in user, either as a modal dialog hosted by this activity or
 * as a notification when the app is in the background. launch() stores the alarm's msgId, which is
 * a string resource id, in the intent, and onCreate reads it back to fill the dialog text. The
 * activity shows no content of its own. It finishes itself when there is no user, no message, or
 * once a button is pressed.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.enums.UdpAlarmType
import com.welnonia.main.utils.NotificationUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import me.jessyan.autosize.internal.CancelAdapt

class AlarmDialogActivity : Activity(), CancelAdapt {
    companion object {
        const val KEY_ALARM_TYPE = "KEY_ALARM_TYPE"

        fun launch(context: Context, alarmType: UdpAlarmType) {
            Log.e("debug", "AlarmDialogActivity 1")
            // A msgId of 0 has no text to show, so nothing is launched. onCreate also treats 0 as
            // a missing extra.
            if (alarmType.msgId == 0) {
                return
            }


            // Suppresses the alarm while the payment screen is on top. Only simple class names are
            // compared, so any class named the same would match.
            if (ActivityUtils.getTopActivity()?.javaClass?.simpleName == PayActivity::class.java.simpleName) {
                return
            }
            val intent = Intent(context.applicationContext, AlarmDialogActivity::class.java)
            // The extra is the string resource id itself, and onCreate passes it straight to
            // getString.
            intent.putExtra(KEY_ALARM_TYPE, alarmType.msgId)
            // In the background, the same intent is wrapped in a notification, so tapping it opens
            // this dialog later. The notification text is resolved now, using the caller's
            // context.
            if (App.isAppBackground()) {
                // 后台，发送通知
                NotificationUtil.show(
                    context,
                    intent,
                    context.getString(alarmType.msgId)
                )
            } else {
                // 直接启动顶部弹窗activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // NEW_TASK is required because the caller may pass a non-Activity context.
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("debug", "AlarmDialogActivity 11 ")
        Log.e("debug", "AlarmDialogActivity  22=${UserManager.isLogin()}")
        // The login check runs before anything else, so a notification tapped after logout opens
        // nothing.
        if (!UserManager.isLogin()) {
            ActivityUtils.finishActivity(this)
            return
        }
        Log.e("debug", "AlarmDialogActivity 2")
        var alarmType = intent.getIntExtra(KEY_ALARM_TYPE, 0)
        Log.e("debug", "AlarmDialogActivity 3=$alarmType")

        if (alarmType == 0) {
            finish()
            return
        }
        Log.e("debug", "AlarmDialogActivity 4")

        // The UI lives in this Dialog, and the activity only hosts it.
        val dialog = Dialog(this, R.style.msg_dialog)
        dialog.setContentView(R.layout.activity_alarm_dialog)
        dialog.setCancelable(false)

        val contentTv = dialog.findViewById<TextView>(R.id.contentTv)
        val cancleTv = dialog.findViewById<TextView>(R.id.cancelTv)
        val confirmTv = dialog.findViewById<TextView>(R.id.confirmTv)
        val iv_close = dialog.findViewById<ImageView>(R.id.close_iv)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        contentTv.text = resources.getString(alarmType)

        cancleTv.setOnClickListener {
            dialog.dismiss()
            ActivityUtils.finishActivity(this)
        }
        // Confirm brings MainActivity forward on tab index 1, then closes both the dialog and this
        // activity.
        confirmTv.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            intent.putExtra(MainActivity.EXTRA_SELECTED_INDEX,1)
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
            ActivityUtils.finishActivity(this)
        }

        // Guards against showing on a finishing activity or showing the dialog twice.
        if (!this.isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }

}
