/*
 * Opens the password update dialog from DialogHelper2 as soon as the activity is created, with no
 * layout of its own, so the dialog is all the user sees.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.helper.DialogHelper2
import com.blankj.utilcode.util.ActivityUtils

class UpdatePwdDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper2.showPasswordUpdateDialog(this)
    }

    // back press is ignored
    override fun onBackPressed() {

    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(UpdatePwdDialogActivity::class.java)
        }
    }
}
