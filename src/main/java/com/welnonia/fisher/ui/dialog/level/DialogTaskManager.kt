/*
 * Keeps a list of wrapped MaterialDialogs and picks which one to show by priority. addDialog hooks
 * each dialog's dismissal, so a closed dialog leaves the list and showNext then shows the
 * highest-priority one left. show() chooses from a requested priority, the dialog already showing
 * and each wrapper's isCanShow, and it does nothing until setEnableDialog(true).
 */
package com.welnonia.fisher.ui.dialog.level

import com.afollestad.materialdialogs.callbacks.onDismiss
import java.util.Vector

/**
 * 弹窗优先级管理器
 * 注意
 * 1、MaterialDialog.onDismiss(showNext());  确保一定能唤起下一个弹窗
 */

object DialogTaskManager {
    /**
     * Gate checked by show(). It starts off and changes only through setEnableDialog.
     */
    private var enable: Boolean = false
    private val dialogs = Vector<DialogWrapper>()

    @Synchronized
    fun addDialog(dialogWrapper: DialogWrapper) {
        // The hook is registered before the wrapper joins the list, so a later dismissal removes
        // the wrapper, clears its showing mark and chains to the next dialog.
        dialogWrapper.dialog.onDismiss {
            dialogs.remove(dialogWrapper)
            dialogWrapper.isShowing = false
            showNext()
        }
        dialogs.add(dialogWrapper)
    }


    /**
     * 启用指定优先级弹窗
     */
    @Synchronized
    fun enableDialog(priority: Int) {
        getTargetDialog(priority)?.setCanShowChained(true)
    }

    /**
     * 禁用指定优先级弹窗
     */
    @Synchronized
    fun disableDialog(priority: Int) {
        // Removes the first wrapper with this priority, and it stays out until it is added again.
        getTargetDialog(priority)?.let { dialogs.remove(it) }
    }

    /**
     * @param priority - 传null时，展示优先级最高的弹窗；传固定值时按该优先级判断是否展示
     */
    @Synchronized
    fun show(priority: Int? = null) {
        if (!enable) return
        if (priority != null) {
            // When no dialog has the requested priority, the code falls back to the top-priority
            // dialog and forces its flag on.
            val targetDialog = getTargetDialog(priority) ?: run {
                getMaxPriorityDialog()?.apply {
                    this.isCanShow = true
                    dialogShow(this)
                }
                return
            }
            getShowingDialog()?.apply {
                // Only a strictly higher priority can appear over the open dialog, and the open
                // dialog is left open.
                if (targetDialog.isCanShow && targetDialog.priority > this.priority) {
                    dialogShow(targetDialog)
                }
            } ?: run {
                getMaxPriorityDialog()?.apply {
                    // When nothing is open, the top dialog shows only if the request is at least
                    // its priority. For example, with priorities 1 and 3, show(1) shows nothing
                    // and show(3) shows the 3.
                    if (priority >= this.priority) {
                        if (this.isCanShow) dialogShow(this)
                    }
                }
            }
        } else {
            getMaxPriorityDialog()?.let {
                if (it.isCanShow) dialogShow(it)
            }
        }
    }

    private fun dialogShow(dialogWrapper: DialogWrapper) {
        dialogWrapper.isShowing = true
        dialogWrapper.dialog.show()
    }

    /**
     * @param dismiss 关闭所有弹窗后是否同时清空弹窗列表
     */
    @Synchronized
    fun clear(dismiss: Boolean = true) {
        dialogs.forEach {
            it.dialog.dismiss()
        }
        if (dismiss) dialogs.clear()
    }

    /**
     * 弹窗关闭后唤起列表中优先级最高的下一个弹窗
     */
    @Synchronized
    private fun showNext() {
        getMaxPriorityDialog()?.apply {
            // The flag is forced on, but the getter still gives false for a wrapper already marked
            // showing.
            this.isCanShow = true
            if (this.isCanShow) dialogShow(this)
        }
    }

    @Synchronized
    private fun getMaxPriorityDialog(): DialogWrapper? {
        // The >= check sends ties to the later entry, so priorities [2, 5, 5] give index 2. An
        // empty list leaves maxI at -1, and the method returns null.
        var maxP = -1
        var maxI = -1
        dialogs.forEachIndexed { index, value ->
            if (index == 0) {
                maxP = value.priority
                maxI = 0
            } else {
                if (value.priority >= maxP) {
                    maxP = value.priority
                    maxI = index
                }
            }
        }
        return if (maxI == -1) null else dialogs[maxI]
    }

    @Synchronized
    private fun getTargetDialog(priority: Int): DialogWrapper? {
        dialogs.asSequence().filter { it.priority == priority }
            .take(1)
            .toMutableList().let {
                return if (it.isEmpty()) null else it[0]
            }
    }

    @Synchronized
    private fun getShowingDialog(): DialogWrapper? {
        var result: DialogWrapper? = null
        // Matches on either the dialog's own state or the wrapper's mark. When several match, the
        // last one in list order wins.
        dialogs.forEach { if (it.dialog.isShowing || it.isShowing) result = it }
        return result
    }

    fun setEnableDialog(enable: Boolean) {
        // This method is not synchronized. The show() call without a priority then displays the
        // top dialog if it can show.
        this.enable = enable
        show()
    }
}
