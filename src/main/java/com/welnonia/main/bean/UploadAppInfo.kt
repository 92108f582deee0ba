/*
 * Holds one app's name, package, type, and up and down Long counts.
 */
package com.welnonia.main.bean

data class UploadAppInfo(
    val appName: String,
    val packName: String,
    val type: Int,
    val up: Long,
    val down: Long
)
