/*
 * Shows a message dialog with one or two buttons that the user cannot cancel, hosted in its own
 * activity so that any context can open it. An Intent cannot carry the click listeners, so launch
 * keeps them in companion fields and passes only the texts as extras. onCreate uses the two-button
 * layout when the right text is non-empty and the single-button layout otherwise. A click runs the
 * matching listener, clears it and finishes the activity, and onDestroy then dismisses the dialog.
 */
package com.welnonia.main.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.main.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import me.jessyan.autosize.internal.CancelAdapt

class MultipleTypeDialogActivity : AppCompatActivity(), CancelAdapt {

    companion object {
        /**
         * These keys are shared by launch and onCreate for the three texts.
         */
        private val BUTTON_LEFT_TEXT: String = "BUTTON_LEFT_TEXT"
        private val BUTTON_RIGHT_TEXT: String = "BUTTON_RIGHT_TEXT"
        private val CONTENT_TEXT: String = "CONTENT_TEXT"

        /**
         * These fields are static so that the new activity instance can reach the listeners passed
         * to launch. Each launch overwrites both, storing null when none is given.
         */
        private var onBottomSingleButtonClickListener: OnBottomSingleButtonClickListener? = null
        private var onBottomDoubleButtonClickListener: OnBottomDoubleButtonClickListener? = null


        /**
         * 启动该弹框，如果buttonRightText为空则为单按钮dialog
         */
        public fun launch(context: Context,
                          contentText: String,
                          buttonLeftText: String,
                          buttonRightText: String? = "",
                          onBottomSingleButtonClickListener: OnBottomSingleButtonClickListener? = null,
                          onBottomDoubleButtonClickListener: OnBottomDoubleButtonClickListener? = null) {

            this.onBottomSingleButtonClickListener = onBottomSingleButtonClickListener
            this.onBottomDoubleButtonClickListener = onBottomDoubleButtonClickListener

            // NEW_TASK lets a non-Activity context start this screen, and SINGLE_TOP reuses an
            // instance already on top instead of stacking another.
            val intent = Intent(context, MultipleTypeDialogActivity::class.java)
            intent.putExtra(BUTTON_LEFT_TEXT, buttonLeftText)
            intent.putExtra(BUTTON_RIGHT_TEXT, buttonRightText)
            intent.putExtra(CONTENT_TEXT, contentText)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var shownDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttonLeftText = intent.getStringExtra(BUTTON_LEFT_TEXT)
        val buttonRightText = intent.getStringExtra(BUTTON_RIGHT_TEXT)
        val contentText = intent.getStringExtra(CONTENT_TEXT)

        val dialog = Dialog(this, R.style.msg_dialog)
        // StringUtils.isEmpty treats both null and the default empty right text as absent. For
        // example, launch(ctx, msg, "OK") builds the single-button layout with "OK" on its button.
        if (!StringUtils.isEmpty(buttonRightText)) {

            dialog.setContentView(R.layout.activity_dialog_multiple_type2)
            val contentTv = dialog.findViewById<TextView>(R.id.content_tv)
            val leftTv = dialog.findViewById<TextView>(R.id.left_tv)
            val rightTv = dialog.findViewById<TextView>(R.id.right_tv)

            contentTv.text = contentText
            leftTv.text = buttonLeftText
            rightTv.text = buttonRightText

            leftTv.setOnClickListener {
                onBottomDoubleButtonClickListener?.onLeftBottomButtonClick()
                // Clearing the field after the call drops the reference to the caller's listener
                // once it has fired.
                onBottomDoubleButtonClickListener = null
                ActivityUtils.finishActivity(this)
            }
            rightTv.setOnClickListener {
                onBottomDoubleButtonClickListener?.onRightBottomButtonClick()
                onBottomDoubleButtonClickListener = null
                ActivityUtils.finishActivity(this)
            }
        } else {
            dialog.setContentView(R.layout.activity_dialog_multiple_type1)
            val contentTv = dialog.findViewById<TextView>(R.id.content_tv)
            val bottomButtonTv = dialog.findViewById<TextView>(R.id.bottom_button_tv)
            contentTv.text = contentText
            bottomButtonTv.text = buttonLeftText

            bottomButtonTv.setOnClickListener {
                onBottomSingleButtonClickListener?.onBottomButtonClick()
                onBottomSingleButtonClickListener = null
                ActivityUtils.finishActivity(this)
            }
        }

        // The back key and outside taps cannot close the dialog, so a button is the only way out.
        // The reference is kept for onDestroy.
        dialog.setCancelable(false)
        dialog.show()
        shownDialog = dialog
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the finished activity.
        shownDialog?.dismiss()
        shownDialog = null
        super.onDestroy()
    }
}
