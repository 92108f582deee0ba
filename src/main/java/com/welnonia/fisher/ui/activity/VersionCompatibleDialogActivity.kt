/*
 * Shows a blocking, non-cancellable update dialog, chosen from two boolean extras that launch puts
 * on the intent. The edge flag is checked before the app flag, and with neither set the activity
 * finishes. When a new intent arrives through onNewIntent, it replaces the current one and the
 * choice runs again. Any dialog held in the shared dialog field is dismissed first. Back presses
 * are ignored.
 */
package com.welnonia.fisher.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.welnonia.fisher.App
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.helper.UpdateManagerHelper
import com.welnonia.fisher.utils.DialogMaterial.DialogButton
import com.welnonia.fisher.utils.DialogMaterial.MyMaterialDialog
import com.welnonia.fisher.utils.DialogMaterial.show
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import androidx.lifecycle.rxLifeScope

/**
 * 版本兼容弹窗
 */
class VersionCompatibleDialogActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_APP_UPDATE = "EXTRA_APP_UPDATE"
        const val EXTRA_EDGE_UPDATE = "EXTRA_EDGE_UPDATE"

        /**
         * Starts the activity from the application context; showDialog reads both flags back.
         */
        fun launch(appUpdate: Boolean, edgeUpdate: Boolean) {
            val intent = Intent(App.context, VersionCompatibleDialogActivity::class.java)
            intent.putExtra(EXTRA_APP_UPDATE, appUpdate)
            intent.putExtra(EXTRA_EDGE_UPDATE, edgeUpdate)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, showDialog would still read the flags of the first intent.
        setIntent(intent)
        showDialog()
    }

    override fun onBackPressed() {
        //不能返回
    }

    private var dialog: Dialog? = null

    private fun showDialog() {
        // Closes the earlier dialog so a re-shown one does not stack on top of it.
        dialog?.dismiss()
        // Because this check comes first, only the box dialog shows when both flags are true.
        if (intent.getBooleanExtra(EXTRA_EDGE_UPDATE, false)) {
            dialog = DialogHelper2.showBoxMinDialog(this)
        } else if (intent.getBooleanExtra(EXTRA_APP_UPDATE, false)) {
            appVersionMin()
        } else {
            finish()
        }
    }

    /**
     * 检测APP升级失败提示
     */
    private fun Context.checkAppUpdateError() {
        val btn = DialogButton()
        // The dialog stays open on click, and the click exits the whole app.
        btn.isClickDismiss = false
        btn.click = {
            AppUtils.exitApp()
        }
        val config = MyMaterialDialog()
        config.cancelable = false
        config.cancelOnTouchOutside = false
        dialog = show(this, "当前网络异常，请稍后重试", positiveButton = btn, myMaterialDialog = config)
    }

    //app版本控制
    private fun Context.appVersionMin() {
        val btn = DialogButton()
        btn.text = "立即升级"
        btn.isClickDismiss = false
        btn.click = {
            rxLifeScope.launch({
                val v = AppRepository.selectNewVersion()
                v.isForce = 1
                UpdateManagerHelper.update(this@appVersionMin, v)
            }, {
                dialog?.dismiss()
                checkAppUpdateError()
            })
        }
        val config = MyMaterialDialog()
        config.cancelable = false
        config.cancelOnTouchOutside = false
        dialog = show(this, "当前APP版本过低，请升级后使用", positiveButton = btn, myMaterialDialog = config)
    }

}
