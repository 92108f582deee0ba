/*
 * Runs a PermissionX request for the given permissions with a dialog tint, an explain-reason
 * callback and an optional forward-to-settings callback. The outcome goes to exactly one of two
 * caller callbacks.
 */
package com.lib.core.ext

import android.graphics.Color
import com.blankj.utilcode.util.AppUtils
import com.lib.core.permissions.DefaultExplainReasonCallback
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback

/**
 * Null colours fall back to white. The default explain callback puts the app name before a fixed
 * prompt.
 */
fun PermissionMediator.requestPermissionList(
    lightColor: Int? = Color.WHITE,
    darkColor: Int? = Color.WHITE,
    explainReasonCallback: ExplainReasonCallback? = DefaultExplainReasonCallback(AppUtils.getAppName() + "需要您同意以下权限才能正常使用"),
    forwardToSettingsCallback: ForwardToSettingsCallback? = null,
    permissionsAllGrantedCallback: ((List<String>) -> Unit),
    permissionsDeniedCallback: ((List<String>) -> Unit),
    vararg permissions: String
) {
    this.permissions(*permissions)
        .setDialogTintColor(lightColor ?: Color.WHITE, darkColor ?: Color.WHITE)
        .onExplainRequestReason(explainReasonCallback)
        .apply {
            // When no callback is given, onForwardToSettings is simply not set on the chain.
            if (forwardToSettingsCallback != null) {
                onForwardToSettings(forwardToSettingsCallback)
            }
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                permissionsAllGrantedCallback(grantedList)
            } else {
                // On any denial only the denied list is passed, so permissions granted in the same
                // request are not reported.
                permissionsDeniedCallback(deniedList)
            }
        }
}
