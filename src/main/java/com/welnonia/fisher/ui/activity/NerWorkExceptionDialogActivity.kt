/*
 * Shows the text from an intent extra as a one-button dialog over an empty activity, and finishes
 * when that dialog closes.
 */
package com.welnonia.fisher.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.utils.DialogMaterial
import com.blankj.utilcode.util.ActivityUtils

class NerWorkExceptionDialogActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        /**
         * ActivityUtils starts it, so callers need no Activity reference.
         */
        fun launch(context: Context, content: String) {
            ActivityUtils.startActivity(
                Intent(context, NerWorkExceptionDialogActivity::class.java).apply {
                    putExtra(EXTRA_CONTENT, content)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val content = intent.getStringExtra(EXTRA_CONTENT)
        // A missing or empty message closes the activity without showing anything.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }

        DialogMaterial.show(this, null, content, null,
            DialogMaterial.DialogButton().apply {
                text = "我知道了"
                click = {
                    it.dismiss()
                }
            }, null, null, {
                // Closing the dialog finishes every open instance of this activity.
                ActivityUtils.finishActivity(NerWorkExceptionDialogActivity::class.java)
            })
    }

    /**
     * Back is ignored, so only the dialog button closes the screen.
     */
    override fun onBackPressed() {
    }
}
