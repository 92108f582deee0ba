/*
 * Handles certain server error codes. launch logs out at once for 20998 and 1002, opens this
 * activity for 20999 and 1015, and returns false for any other code. onCreate reads the code and
 * message from the intent extras. It shows a non-cancelable dialog, with a fixed message for 20999
 * or the passed message for 1015, and finishes for any other code. Dismissing that dialog performs
 * the logout: a UDP logout request when App.isBoxingTongNet() is true, otherwise
 * UserManager.logout.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.udp.event.UdpLogoutRequestEvent
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 某些需要处理的错回码
 */
class ErrorCodeHandleActivity : Activity(), CancelAdapt {

    /**
     * Kept so that a second showLogoutDialog call while the dialog is still visible returns early
     * instead of stacking another dialog.
     */
    private var dialogOtherPlaceLogin: Dialog? = null

    companion object {
        private const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
        private const val EXTRA_ERROR_MSG = "EXTRA_ERROR_MSG"

        /**
         * Returns true only when this activity was started. False means the code either triggered
         * an immediate logout or is not handled here; for example, 500 returns false with no side
         * effect.
         */
        fun launch(context: Context, errorCode: Int, errorMsg: String): Boolean {
            if (errorCode == 20998 || errorCode == 1002) {
                UserManager.logout(context)
                return false
            }
            if (!isHandle(errorCode)) {
                return false
            }
            // The context argument is used only by the logout branch above, because the start
            // itself goes through ActivityUtils.
            val intent = Intent(context, ErrorCodeHandleActivity::class.java)
            intent.putExtra(EXTRA_ERROR_CODE, errorCode)
            intent.putExtra(EXTRA_ERROR_MSG, errorMsg)
            ActivityUtils.startActivity(intent)
            return true
        }

        private fun isHandle(errorCode: Int): Boolean {
            return errorCode == 20999 || errorCode == 1015
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default 0 falls to the else branch, so a missing extra just closes the activity.
        val errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0)
        val errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG)
        when (errorCode) {
            20999 ->
                showLogoutDialog("账号在其它手机登录\n请重新登录或修改密码")
            1015 -> {
                showLogoutDialog(errorMsg);
            }
            else -> finish()
        }
    }

    fun showLogoutDialog(msg: String) {
        // An empty message closes the activity without logging out, because the logout only runs
        // in the dismiss listener below.
        if (TextUtils.isEmpty(msg)) {
            finish()
            return
        }

        if (dialogOtherPlaceLogin != null && dialogOtherPlaceLogin!!.isShowing) {
            return
        }

        dialogOtherPlaceLogin = Dialog(this, R.style.myDialogStyle)
        val inflate = LayoutInflater.from(this)
                .inflate(R.layout.dialog_with_ok, null)
        val txtInfo = inflate.findViewById<TextView>(R.id.txt_info)
        txtInfo.text = msg
        inflate.findViewById<TextView>(R.id.txy_ok).setOnClickListener { dialogOtherPlaceLogin!!.dismiss() }
        // Logout runs on every dismiss. The dialog is not cancelable, so the OK button is the only
        // dismissal path set up here.
        dialogOtherPlaceLogin!!.setOnDismissListener {
            if (App.isBoxingTongNet()) {
                UdpService.startService(this@ErrorCodeHandleActivity,UdpLogoutRequestEvent());
            }else{
                LogUtil.logLogout("ErrorCodeHandleActivity \nline:71\n")
                UserManager.logout(this@ErrorCodeHandleActivity)
            }
        }
        dialogOtherPlaceLogin!!.setContentView(inflate)
        dialogOtherPlaceLogin!!.setCancelable(false)
        dialogOtherPlaceLogin!!.setCanceledOnTouchOutside(false)
        val w = dialogOtherPlaceLogin!!.window
        val lp = w!!.attributes
        // Three quarters of the screen width; for example, 1080 px gives 810.
        val width = ScreenUtils.getScreenWidth() * 3 / 4
        lp.width = width
        dialogOtherPlaceLogin!!.show()
    }
}
