/*
 * Shows the PermissionX forward-to-settings dialog for the denied permissions, with a fixed
 * message and fixed positive and negative button texts.
 */
package com.welnonia.fisher.permissions

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class MyForwardToSettingsCallback : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            "需要在设置中手动允许以下权限才能正常使用",
            "去设置", "取消"
        )
    }
}
