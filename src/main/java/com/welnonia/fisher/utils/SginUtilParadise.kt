package com.welnonia.fisher.utils

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * 波星通开放接口（/increase/appapi）的参数签名。
 * 调用方先放入 bird-timestamp，签名结果以 bird-signature 随请求头发送。
 */
object SginUtilParadise {
    private const val APP_SECRET = "YOUR_PARADISE_APP_SECRET"
    const val SIGNATURE = "bird-signature"

    /**
     * 参数按 key 升序拼成 "k1=v1&k2=v2"，以 APP_SECRET 做 HmacSHA256（小写十六进制）。
     * 返回原参数加上 bird-signature 的新 Map，不改动传入的 Map。
     */
    fun productParamsSign(params: Map<String, String>): Map<String, String> {
        val content = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val signature = EncryptUtils.encryptHmacSHA256ToString(content, APP_SECRET).lowercase(Locale.getDefault())
        return LinkedHashMap(params).apply { put(SIGNATURE, signature) }
    }
}
