/*
 * Shows a dialog that cannot be dismissed and tells the user to log in again. All four texts come
 * from intent extras written by launch. The lazy properties read them on first use in onCreate, so
 * they must be supplied at launch. Back does nothing, so the only way out is the dialog's button:
 * an event code of 1 exits the app and any other value opens the login screen.
 */
package com.welnonia.fisher.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.welnonia.fisher.utils.DialogMaterial
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Path : com.welnonia.fisher.ui.activity
 */
class LoginAgainDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button = DialogMaterial.DialogButton().apply {
            text = btnText
            click = {
                if (btnEvent == 1) {
                    AppUtils.exitApp()
                } else if (btnEvent == 2) {
                    LoginActivity.launch()
                } else {
                    LoginActivity.launch()
                }
            }
        }
        val dialog = DialogMaterial.MyMaterialDialog().apply {
            // Turning off cancel and outside-touch dismissal, together with the empty
            // onBackPressed, makes the button the only exit.
            cancelable = false
            cancelOnTouchOutside = false
        }
        DialogMaterial.show(this,
            dialogTitle,
            content,
            myMaterialDialog = dialog,
            positiveButton = button
        )
    }

    override fun onBackPressed() {}

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
        const val EXTRA_BTN_TEXT = "EXTRA_BTN_TEXT"
        const val EXTRA_BTN_EVENT = "EXTRA_BTN_EVENT"

        fun launch(context: Context, title: String, content: String, btnText: String, btnEvent: Int) {
            Intent(context, LoginAgainDialogActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
                putExtra(EXTRA_BTN_TEXT, btnText)
                putExtra(EXTRA_BTN_EVENT, btnEvent)
                ActivityUtils.startActivity(this)
            }
        }
    }

    val dialogTitle by lazy { intent.getStringExtra(EXTRA_TITLE) }
    val content by lazy { intent.getStringExtra(EXTRA_CONTENT) }
    val btnText by lazy { intent.getStringExtra(EXTRA_BTN_TEXT) }
    /**
     * A missing EXTRA_BTN_EVENT reads as 0, which falls through to opening the login screen.
     */
    val btnEvent by lazy { intent.getIntExtra(EXTRA_BTN_EVENT, 0) }
}
