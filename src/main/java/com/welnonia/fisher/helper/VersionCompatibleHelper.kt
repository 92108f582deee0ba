/*
 * Decides whether a version-compatibility dialog must be shown before the caller's flow continues.
 * When BaseApp.isBXTNet() is false, check skips the lookup. Otherwise it fetches a
 * VersionCompatibleInfo from AppRepository in the view model's Rx lifecycle scope and hands it to
 * handle, which opens or closes VersionCompatibleDialogActivity. The next callback runs only when
 * no dialog is launched, so a pending update holds back the caller's flow.
 */
package com.welnonia.fisher.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getRxLifeScope
import com.welnonia.fisher.bean.VersionCompatibleInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.VersionCompatibleDialogActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseApp
import com.lib.core.ext.getErrorCode

object VersionCompatibleHelper {

    fun check(viewModel: ViewModel, next: (() -> Unit)? = null) {
        if (!BaseApp.isBXTNet()) {
            ActivityUtils.finishActivity(VersionCompatibleDialogActivity::class.java)
            next?.invoke()
            return
        }
        viewModel.getRxLifeScope().launch({
            val info = AppRepository.versionCompatible()
            if (!handle(info)) {
                next?.invoke()
            }
        }, {
            if (it.getErrorCode() == 404) { //404 时按需要升级 App 处理
                // A 404 builds info with appUpdate true, so handle launches the dialog and next is
                // not called.
                handle(VersionCompatibleInfo(edgeUpdate = false, appUpdate = true))
            } else {
                next?.invoke()
            }

        })
    }


    private fun handle(info: VersionCompatibleInfo): Boolean {
        if (!info.edgeUpdate && !info.appUpdate) {
            ActivityUtils.finishActivity(VersionCompatibleDialogActivity::class.java)
            return false
        }
        VersionCompatibleDialogActivity.launch(info.appUpdate, info.edgeUpdate)
        return true
    }
}
