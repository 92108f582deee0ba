/*
 * Wraps package-manager checks for installing, updating and detecting apps, and for opening links.
 * An install goes straight to AppUtils.installApp below Android O, or when the app may already
 * request package installs; otherwise the path is handed to InstallPermissionActivity.launch.
 */
package com.welnonia.fisher.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.welnonia.fisher.App
import com.lib.core.activity.InstallPermissionActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseApp

object AppUtil {

    fun installApp(filePath:String?) {
        // A null path does nothing.
        filePath?:return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hasPermission = BaseApp.context.packageManager.canRequestPackageInstalls()
            if (hasPermission) {
                AppUtils.installApp(filePath)
            } else {
                InstallPermissionActivity.launch(filePath)
            }
        } else {
            AppUtils.installApp(filePath)
        }
    }


    /**
     * True when the package is absent, or installed with a lower version code than versionCode;
     * e.g. 12 against an installed 11 gives true, and 12 against 12 gives false.
     */
    fun checkUpdate(versionCode: Int, packageName: String): Boolean {
        if (AppUtils.getAppInfo(packageName) == null) {
            return true
        } else {
            return versionCode > AppUtils.getAppVersionCode(packageName)
        }
    }

    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Counts as installed when some activity resolves an intent with the alipays scheme; the
        // no-argument overload below repeats this with the App instance's package manager.
        val componentName: ComponentName? = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    fun openUri(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    fun isAppInstalled(packageName: String): Boolean {
        return AppUtils.isAppInstalled(packageName) || !(AppUtils.getAppInfo(packageName) == null)
    }


    fun checkAliPayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName: ComponentName? = intent.resolveActivity(App.instance.packageManager)
        return componentName != null
    }

}
