package com.welnonia.fisher.utils

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * 海哥电话接口的请求头签名。
 */
object SignSeaPhoneUtil {
    private const val APP_SECRET = "YOUR_SEA_PHONE_APP_SECRET"
    const val TIMESTAMP = "bird-timestamp"
    const val SIGNATURE = "bird-signature"

    /**
     * 在请求头参数中加入 bird-timestamp（毫秒），按 key 升序拼成 "k1=v1&k2=v2"，
     * 以 APP_SECRET 做 HmacSHA256（小写十六进制）放入 bird-signature。
     * 返回签名后的新 Map（含原有参数），不改动传入的 Map。
     */
    fun productParamsSign(params: Map<String, String>): Map<String, String> {
        val signed = LinkedHashMap(params)
        signed[TIMESTAMP] = System.currentTimeMillis().toString()
        val content = signed.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        signed[SIGNATURE] = EncryptUtils.encryptHmacSHA256ToString(content, APP_SECRET).lowercase(Locale.getDefault())
        return signed
    }
}
