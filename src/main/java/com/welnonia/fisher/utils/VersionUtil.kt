/*
 * Builds the shown version name and compares dotted version strings segment by segment.
 */
package com.welnonia.fisher.utils

import com.blankj.utilcode.util.AppUtils
import java.util.Locale
import kotlin.jvm.JvmStatic

object VersionUtil {
    @JvmStatic
    fun getVersionName(): String {
        val version = AppUtils.getAppVersionName()
        return if (AppUtils.isAppDebug()) {
            "v$version.11"
        } else {
            "v$version"
        }
    }

    /**
     * 判断新版本
     *
     * @param newVersion 比较的版本号
     * @param oldVersion 被比较的版本号
     * @return True 比被比较的新，false 比被比较的老
     */
    fun isNewVersion(newVersion: String, oldVersion: String): Boolean {
        // Lowercases, removes every 'v', splits on '.' and compares segments as integers from the
        // left; the first difference decides. "v1.10" vs "1.9" is true (10 > 9). Only newVersion's
        // segments are walked, so "1.2" vs "1.2.1" is false. A non-numeric segment throws
        // NumberFormatException.
        return if (newVersion == oldVersion) {
            false
        } else {
            val arr1 =
                newVersion.lowercase(Locale.getDefault())
                    .replace("v", "")
                    .split(".")
                    .toTypedArray()
            val arr2 =
                oldVersion.lowercase(Locale.getDefault())
                    .replace("v", "")
                    .split(".").toTypedArray()
            for (i in 0..arr1.size - 1) {
                // A segment that oldVersion lacks counts as 0.
                val old = arr2.getOrNull(i)?.toInt() ?: 0
                if (arr1[i].toInt() > old) {
                    return true
                }
                if (arr1[i].toInt() < old) {
                    return false
                }
                if (i >= (arr1.size - 1)) {
                    return false
                }
            }
            false
        }
    }
}
