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
        // An empty old version always allows writing. Otherwise the dot-separated parts are
        // compared numerically, so "V1.10" beats "V1.9".
        if (TextUtils.isEmpty(oldVersion)) {
            return true
        }
        return compareVersions(newVersion, oldVersion) > 0
    }

    private fun compareVersions(a: String, b: String): Int {
        val pa = (if (a.startsWith("V", true)) a.substring(1) else a).split(".")
        val pb = (if (b.startsWith("V", true)) b.substring(1) else b).split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrElse(i) { "0" }
            val y = pb.getOrElse(i) { "0" }
            val xi = x.toIntOrNull()
            val yi = y.toIntOrNull()
            val c = if (xi != null && yi != null) xi.compareTo(yi) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }
}
