/*
 * Shows the PermissionX reason dialog for denied permissions, using the reason text given at
 * construction and a fixed confirm button label.
 */
package com.welnonia.fisher.permissions

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

class MyExplainReasonCallback(val requestReason: String) : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, requestReason, "确定")
    }
}
