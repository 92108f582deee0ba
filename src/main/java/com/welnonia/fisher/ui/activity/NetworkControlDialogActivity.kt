/*
 * Shows a notice that the captain has turned the network off, built entirely from a DialogMaterial
 * dialog. The activity sets no layout of its own and is finished when the dialog is dismissed.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.utils.DialogMaterial
import com.blankj.utilcode.util.ActivityUtils

/**
 * 网络被船长关闭时的提示弹窗界面
 *
 */
class NetworkControlDialogActivity : AppCompatActivity() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(NetworkControlDialogActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogMaterial.show(
            context = this,
            content = "您的网络已被船长关闭。请等待船长开启再使用，或您主动联系船长开启",
            positiveButton = DialogMaterial.DialogButton().apply {
                text = "我知道了"
                // This only opens the status screen. Finishing this activity is left to the
                // onDismiss callback.
                click = {
                    NetworkControllerOfSeamanActivity.launch()
                }
            },
            onDismiss = {
                ActivityUtils.finishActivity(NetworkControlDialogActivity::class.java)
            }
        )
    }

    /**
     * This swallows Back without calling super, so the screen can't be closed except through the
     * dialog.
     */
    override fun onBackPressed() {
        return
    }

}
