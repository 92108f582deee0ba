/*
 * Wraps UploadAppInfo results with device fields; only mobile, imei and cid are nullable.
 */
package com.welnonia.main.bean

data class UploadAppInfoWapper(
    val date: String,
    val mobile: String?,
    val imei: String?,
    val ssid: String,
    val uuid: String,
    val cid: String?,
    val mbModel: String,
    val result: List<UploadAppInfo>
)
