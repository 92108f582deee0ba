/*
 * Installs an APK, asking for install permission first on Android 8 and later, checks whether a
 * package needs updating, and tests whether an alipays link can be opened.
 */
package com.lib.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.lib.core.activity.InstallPermissionActivity
import com.lib.core.base.BaseApp

object AppUtil {

    fun installApp(filePath: String?) {
        if (filePath == null) return

        // From Android O, installing needs a per-app permission; without it, the permission screen
        // is launched with the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (BaseApp.context.packageManager.canRequestPackageInstalls()) {
                AppUtils.installApp(filePath)
            } else {
                InstallPermissionActivity.launch(filePath)
            }
        } else {
            AppUtils.installApp(filePath)
        }
    }

    /**
     * 通过 [versionCode] [packageName] 检查是否需要升级
     */
    fun checkUpdate(versionCode: Int, packageName: String): Boolean {
        // A package that is not installed always counts as needing an update.
        return if (AppUtils.getAppInfo(packageName) == null) {
            true
        } else {
            versionCode > AppUtils.getAppVersionCode(packageName)
        }
    }

    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A null result means no installed app handles this scheme.
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }
}
