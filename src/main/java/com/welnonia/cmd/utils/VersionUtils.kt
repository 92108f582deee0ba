package com.welnonia.cmd.utils

import android.text.TextUtils

/**
 * version maybe like V1.1
 * using value=11 to replace 1.1
 */
object VersionUtils {

    private fun versionString2Int(version: String): Int {
        if (version.isEmpty()) {
            return 0
        }

        val flag = version.first().toString()
        val upperCase = flag.toUpperCase()
        return if (upperCase.equals("V")) {
            version.substring(1, version.length).replace(".", "").toInt()
        } else {
            //bad version string.
            0
        }
    }

    /**
     * 检查 [newVersion] 是否比 [oldVersion] 更新
     * 是的话，进行更新
     * 否的话，则不进行更新
     */
    fun canWriteNewFile(oldVersion: String, newVersion: String): Boolean {
        // An empty old version always allows writing. Otherwise the raw strings are compared
        // character by character, so "V1.2" beats "V1.1".
        if (TextUtils.isEmpty(oldVersion)) {
            return true
        }
        return newVersion > oldVersion
    }
}
