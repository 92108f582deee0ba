/*
 * Ties a MaterialDialog to a lifecycle so that the dialog dismisses itself when that owner is
 * destroyed.
 */
package com.welnonia.fisher.ext

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.lifecycleAppOwner(owner: LifecycleOwner? = null): MaterialDialog {
    val observer = DialogLifecycleOwnerObserver {
        dismiss()
    }
    // Without an explicit owner, this falls back to the dialog's window context, and a context
    // that is not a LifecycleOwner throws IllegalStateException.
    val lifecycleOwner = owner
        ?: (windowContext as? LifecycleOwner
            ?: error("$windowContext is not a LifecycleOwner."))
    lifecycleOwner.lifecycle.addObserver(observer)
    return this
}
