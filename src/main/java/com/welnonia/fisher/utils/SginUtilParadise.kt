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
     * 返回原参数加上 bird-signature 的新 Map，不改动传入的 Map。
     */
    fun productParamsSign(params: Map<String, String>): Map<String, String> = sign(params, APP_SECRET)

    /**
     * 参数按 key 升序拼成 "k1=v1&k2=v2"，以 secret 做 HmacSHA256（小写十六进制）放入 bird-signature；
     * 返回新 Map（含原有参数），不改动传入的 Map。SignSeaPhoneUtil 也以它签名。
     */
    internal fun sign(params: Map<String, String>, secret: String): Map<String, String> {
        val content = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val signature = EncryptUtils.encryptHmacSHA256ToString(content, secret).lowercase(Locale.getDefault())
        return LinkedHashMap(params).apply { put(SIGNATURE, signature) }
    }
}
