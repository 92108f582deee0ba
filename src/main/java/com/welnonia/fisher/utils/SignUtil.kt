/*
 * Builds request signatures as a lowercase MD5 of the sorted parameters plus a fixed key, and
 * turns an authorization code back into text, with "" standing for any failure.
 */
package com.welnonia.fisher.utils

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * 接口参数签名，以及授权 code 的解密
 */
object SignUtil {
    private const val SIGN_KEY = "YOUR_SIGN_KEY"
    private const val CODE_KEY = "YOUR_CODE_KEY_16"

    /**
     * 参数按 key 升序拼成 "k1=v1&k2=v2"，末尾加上 "&key=签名密钥"，取 MD5（小写）
     */
    fun getSign(params: Map<String, String>): String {
        // E.g. {b=2, a=1} gives "a=1&b=2". Keys sort by String order, so uppercase comes before
        // lowercase, and values are not escaped.
        val content = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return EncryptUtils.encryptMD5ToString("$content&key=$SIGN_KEY").lowercase(Locale.getDefault())
    }

    /**
     * 解密第三方应用传入的授权 code（Base64 的 AES/ECB/PKCS5Padding 密文），
     * 明文形如 "xxx_包名"。解密失败返回空串。
     */
    fun decrypt(code: String): String {
        return try {
            val bytes = EncryptUtils.decryptBase64AES(
                code.toByteArray(), CODE_KEY.toByteArray(), "AES/ECB/PKCS5Padding", null
            )
            if (bytes == null) "" else String(bytes)
        } catch (e: Exception) {
            ""
        }
    }
}
