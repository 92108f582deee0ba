/*
 * Builds the version string for display and compares dotted version strings by number, one part at
 * a time from the left.
 */
package com.welnonia.main.utils

import com.blankj.utilcode.util.AppUtils

/**
 * 版本工具
 */
object VersionUtil {

    fun getVersionName(): String {
        val versionName = AppUtils.getAppVersionName()
        // Debug builds get an extra ".1" part, so "2.3" shows as "v2.3.1" in debug and "v2.3" in
        // release.
        return if (AppUtils.isAppDebug()) {
            "v${versionName}.1"
        } else {
            "v$versionName"
        }
    }

    /**
     * 比较版本大小
     * @param newVersion 新版本
     * @param oldVersion 原版本
     */
    fun isNewVersion(newVersion: String, oldVersion: String): Boolean {
        if (newVersion == oldVersion) {
            return false;
        }
        // Every "v" is removed, and each part must parse as an integer or toInt throws
        // NumberFormatException.
        val newVersions: Array<String> = newVersion.toLowerCase().replace("v", "").split(".").toTypedArray()
        val oldVersions: Array<String> = oldVersion.toLowerCase().replace("v", "").split(".").toTypedArray()
        for (i in newVersions.indices) {
            val newVersionNum = newVersions[i].toInt()
            // Missing old parts count as 0, so "1.2.1" is newer than "1.2"; extra old parts are
            // never read, so "1.2" against "1.2.1" returns false.
            val oldVersionNum = oldVersions.getOrNull(i)?.toInt() ?: 0
            if (newVersionNum > oldVersionNum) {
                return true
            }
            // 高位已经更小，后面的位不再比较
            if (newVersionNum < oldVersionNum) {
                return false
            }
        }
        return false
    }
}
