package com.welnonia.main.traffic

/**
 * 一个应用的流量统计: uid and names from the installed apps, bytes filled in by LoadAsyncTask.
 */
class AppInfo(val uid: Int, val appName: String, val packageName: String) {
    var totalPackageBytes: Long = 0L

    companion object {
        fun cloneFrom(info: AppInfo): AppInfo = AppInfo(info.uid, info.appName, info.packageName)
    }
}
