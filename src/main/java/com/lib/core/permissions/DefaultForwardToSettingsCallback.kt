/*
 * Supplies a PermissionX callback for permissions that must be granted in system settings. It
 * shows a fixed dialog with go-to-settings and cancel buttons.
 */
package com.lib.core.permissions

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class DefaultForwardToSettingsCallback : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
            deniedList, "需要在设置中手动允许以下权限才能正常使用",
            "去设置", "取消"
        )
    }
}
