/*
 * Shows a short toast from a Context, Activity, Fragment or BaseViewModel. Each skips null or
 * empty text and shows the rest through ToastUtils, never using the receiver itself.
 */
package com.lib.core.ext

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BaseViewModel

fun Context.showToast(content: String?) {
    // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
    if (!TextUtils.isEmpty(content)) {
        ToastUtils.showShort(content)
    }
}

fun Activity.showToast(content: String?) {
    if (!TextUtils.isEmpty(content)) {
        ToastUtils.showShort(content)
    }
}

fun Fragment.showToast(content: String?) {
    if (!TextUtils.isEmpty(content)) {
        ToastUtils.showShort(content)
    }
}

fun BaseViewModel.showToast(content: String?) {
    if (!TextUtils.isEmpty(content)) {
        ToastUtils.showShort(content)
    }
}
