/*
 * Builds and shows a MaterialDialog whose body is the inflated dialog_layout binding, with an
 * optional title, content text, close icon and up to two buttons. show() first creates the dialog
 * and applies the MyMaterialDialog settings, then optionally ties it to an activity lifecycle,
 * optionally shows it, and only after that fills the binding's views. Each DialogButton supplies
 * its label, background, click callback and whether a click dismisses the dialog. The built dialog
 * is always returned, so a caller that passes isCanShow = false can show it later.
 */
package com.welnonia.fisher.utils

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.DialogLayoutBinding
import com.blankj.utilcode.util.ScreenUtils

object DialogMaterial {

    fun show(
        context: Context,
        title: CharSequence? = null,
        content: CharSequence? = null,
        contentGravity: Int? = Gravity.LEFT,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null,
        myMaterialDialog: MyMaterialDialog? = null,
        onDismiss: (() -> Unit)? = null,
        isShowCloseBtn: Boolean = false,
        isLifecycle: Boolean = true,
        isCanShow: Boolean = true,
    ): MaterialDialog {
        val dialogViewBinding = DataBindingUtil.inflate<DialogLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_layout,
            null,
            false
        )
        // A null myMaterialDialog, or a null cornerRadius inside it, gives a 15f radius; both
        // cancel flags then default to true.
        val dialog = MaterialDialog(context)
            .customView(view = dialogViewBinding.root, scrollable = true)
            .cornerRadius(myMaterialDialog?.cornerRadius ?: 15f)
            .cancelOnTouchOutside(myMaterialDialog?.cancelOnTouchOutside ?: true)
            .cancelable(myMaterialDialog?.cancelable ?: true)
        // The dialog is tied to the lifecycle only when isLifecycle is true and the context is an
        // AppCompatActivity.
        if (isLifecycle) when (context) {
            is AppCompatActivity -> dialog.lifecycleOwner(context)
            is Fragment -> dialog.lifecycleOwner(context as LifecycleOwner)
        }
        dialog.onDismiss {
            onDismiss?.invoke()
        }
        // The views are filled after show(); they belong to the same inflated binding, so the text
        // set below still appears in the shown dialog.
        if (isCanShow) dialog.show()
        title?.let {
            dialogViewBinding.tvTitle.text = title
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty title hides the title view.
        dialogViewBinding.tvTitle.visibility =
            if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        content?.let {
            dialogViewBinding.tvContent.text = content
        }
        dialogViewBinding.tvContent.visibility =
            if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        dialogViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        dialogViewBinding.tvContent.highlightColor =
            ContextCompat.getColor(context, android.R.color.transparent)
        dialogViewBinding.tvContent.gravity = contentGravity ?: Gravity.LEFT
        dialogViewBinding.tvContent.includeFontPadding = false//去除TextView默认上下边距
        // Caps the content at half the app screen height, e.g. 2000 px gives 1000 px.
        dialogViewBinding.tvContent.maxHeight = ScreenUtils.getAppScreenHeight() / 2
        dialogViewBinding.imgClose.visibility = if (isShowCloseBtn) View.VISIBLE else View.GONE
        dialogViewBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        // With no buttons the method returns here, and both button views keep their visibility
        // from the layout.
        if (positiveButton == null && negativeButton == null) return dialog
        positiveButton?.let {
            dialogViewBinding.tvPositive.text = positiveButton.getBtnText(context, "确定")
            dialogViewBinding.tvPositive.visibility = View.VISIBLE
            dialogViewBinding.tvPositive.setOnClickListener {
                // When isClickDismiss is true, the dialog is dismissed before the click callback
                // runs, so the callback receives a dialog that is already dismissed.
                if (positiveButton.isClickDismiss) dialog.dismiss()
                positiveButton.click?.invoke(dialog)
            }
            // A drawableResId of 0 keeps the background from the layout.
            if (positiveButton.drawableResId != 0) dialogViewBinding.tvPositive.setBackgroundResource(
                positiveButton.drawableResId
            )
        }
        negativeButton?.let {
            dialogViewBinding.tvNegative.text = negativeButton.getBtnText(context, "取消")
            dialogViewBinding.tvNegative.visibility = View.VISIBLE
            dialogViewBinding.tvNegative.setOnClickListener {
                if (negativeButton.isClickDismiss) dialog.dismiss()
                negativeButton.click?.invoke(dialog)
            }
            if (negativeButton.drawableResId != 0) dialogViewBinding.tvNegative.setBackgroundResource(
                negativeButton.drawableResId
            )
        }
        return dialog
    }

    /**
     * Mutable button settings read once by show(); changing them after show() does not update the
     * button.
     */
    class DialogButton {
        var click: ((MaterialDialog) -> Unit)? = null
        var text: CharSequence? = null
        var isClickDismiss = true
        var drawableResId = 0

        @StringRes
        var res: Int? = null
        /**
         * A string resource wins over text; the default label is used only when res is null and
         * text is null or empty, e.g. res = null and text = "" gives the default.
         */
        fun getBtnText(context: Context, defaultText: String): CharSequence? {
            return if (res == null && TextUtils.isEmpty(text)) {
                defaultText
            } else {
                if (res != null)
                    context.resources.getString(res!!) else
                    text
            }
        }
    }

    class MyMaterialDialog {
        var cornerRadius: Float? = null
        var cancelOnTouchOutside = true
        var cancelable = true
    }
}
