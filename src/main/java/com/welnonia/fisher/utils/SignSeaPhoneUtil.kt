/*
 * The timestamp joins params before signing, so it is part of the hashed content; any
 * bird-timestamp the caller passed is replaced by the current time.
 */
package com.welnonia.fisher.utils

/**
 * 海哥电话接口的请求头签名。
 */
object SignSeaPhoneUtil {
    private const val APP_SECRET = "YOUR_SEA_PHONE_APP_SECRET"
    const val TIMESTAMP = "bird-timestamp"

    /**
     * 在请求头参数中加入 bird-timestamp（毫秒），以 APP_SECRET 签名（SginUtilParadise.sign）。
     * 返回签名后的新 Map（含原有参数），不改动传入的 Map。
     */
    fun productParamsSign(params: Map<String, String>): Map<String, String> =
        SginUtilParadise.sign(params + (TIMESTAMP to System.currentTimeMillis().toString()), APP_SECRET)
}
