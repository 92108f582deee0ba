/*
 * Shows a dialog with a fixed message when the account is logged in on another device. Its single
 * button opens the login screen, and both cancelling and back are disabled.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.welnonia.fisher.utils.DialogMaterial
import com.blankj.utilcode.util.ActivityUtils

/**
 * Path : com.welnonia.fisher.ui.activity
 */
class MaxConnectedDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "当前帐号已在另一台设备上登录，本设备将退出登录".run {
            val button = DialogMaterial.DialogButton().apply {
                text = "确定"
                click = {
                    LoginActivity.launch()
                }
            }
            val dialog = DialogMaterial.MyMaterialDialog().apply {
                cancelable = false
                cancelOnTouchOutside = false
            }
            DialogMaterial.show(this@MaxConnectedDialogActivity,
                content = this,
                myMaterialDialog = dialog,
                positiveButton = button
            )
        }
    }

    override fun onBackPressed() {}

    companion object {
        fun launch() {
            ActivityUtils.startActivity(MaxConnectedDialogActivity::class.java)
        }
    }
}
