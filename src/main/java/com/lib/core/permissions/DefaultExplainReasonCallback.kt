/*
 * Supplies a PermissionX callback that shows a dialog when permissions are denied. The dialog
 * lists the denied permissions with the given reason and a single confirm button.
 */
package com.lib.core.permissions

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * 默认权限被拒绝，解释原因弹出框
 */
class DefaultExplainReasonCallback(val requestReason: String) : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, requestReason, "确定")
    }
}
