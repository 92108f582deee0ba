/*
 * Holds a MaterialDialog together with the priority and show flags the dialog manager reads.
 * isCanShow is true only when the flag is set and the dialog is not marked showing.
 */
package com.welnonia.fisher.ui.dialog.level

import com.afollestad.materialdialogs.MaterialDialog

class DialogWrapper(val dialog: MaterialDialog) {
    var priority: Int = 0
    var isShowing = false

    private var canShowFlag = true
    var isCanShow: Boolean
        get() = canShowFlag && !isShowing
        set(value) {
            canShowFlag = value
        }

    fun setPriorityChained(priority: Int): DialogWrapper {
        // Negative values are clamped, so -3 becomes 0.
        this.priority = if (priority < 0) 0 else priority
        return this
    }

    fun setCanShowChained(canShow: Boolean): DialogWrapper {
        this.canShowFlag = canShow
        return this
    }

}
