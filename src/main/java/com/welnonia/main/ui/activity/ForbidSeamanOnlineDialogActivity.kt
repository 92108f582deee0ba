/*
 * Shows a blocking dialog that forbids seaman online access, but only for a stored user whose
 * userFlag is set and who is still logged in. The dialog's callback closes this activity and opens
 * the seaman network controller screen. The empty onBackPressed stops the back key from closing it
 * first.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnonia.fisher.ui.activity.NetworkControllerOfSeamanActivity
import com.welnonia.main.ui.dialog.DialogHelper
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import me.jessyan.autosize.internal.CancelAdapt

class ForbidSeamanOnlineDialogActivity : Activity(), CancelAdapt {

    companion object {
        fun launch(context: Context) {
            val uf = ShareUtil.getUserInfo()
            if (uf == null || !uf.userFlag) {
                return
            }
                // The activity is started from the application context in a new task, so launch
                // accepts any Context, not only an Activity.
                val intent = Intent(context.applicationContext, ForbidSeamanOnlineDialogActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login is checked here rather than in launch, so a logged-out user sees nothing.
        if (!UserManager.isLogin()) {
            ActivityUtils.finishActivity(this)
            return
        }
        DialogHelper.showForbidSeamanOnlineDialog(this) {
            finish()
            NetworkControllerActivity.launcher(this, NetworkControllerOfSeamanActivity::class.java)
        }
    }

    override fun onBackPressed() {
    }
}
