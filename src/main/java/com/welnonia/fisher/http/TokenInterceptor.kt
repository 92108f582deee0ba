/*
 * Watches response bodies for a token-invalid code and, for a logged-in user, gets a new token and
 * sends the request again once. handleTokenInvalid calls refreshToken with the request's
 * request_time header and, on success, swaps in the cached token. SESSION_KEY_REFRESH_TIME is
 * shared by all instances, so requests sent before the latest refresh reuse that token.
 */
package com.welnonia.fisher.http

import android.text.TextUtils
import com.welnonia.fisher.constant.ErrorCode
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.lib.core.http.interceptor.ResponseBodyInterceptor
import com.lib.core.http.parser.ResponseParser
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import java.util.Locale

/**
 * 登录过期拦截器
 */
class TokenInterceptor : ResponseBodyInterceptor() {

    override fun intercept(
        chain: Interceptor.Chain, response: Response, bodyStr: String
    ): Response {
        if (TextUtils.isEmpty(bodyStr)) {
            return response
        }
        val code = bodyStr.getCode()
        if (UserCacheUtils.isLogin() && code != null && ErrorCode.tokenInvalid(code)) {
            return handleTokenInvalid(chain)
        }
        return response
    }

    /**
     * 当token失效，使用账号密码重新刷新一次token
     */
    private fun handleTokenInvalid(chain: Interceptor.Chain): Response {
        var newRequest = chain.request()
        if (refreshToken(newRequest.header(REQUEST_TIME))) {
            newRequest =
                newRequest.newBuilder().removeHeader(TOKEN).addHeader(TOKEN, UserCacheUtils.getToken()).build()
        }
        return chain.proceed(newRequest)
    }

    /**
     * token失效，需要刷新
     */
    private fun refreshToken(requestTime: String?): Boolean {
        // A missing or non-numeric request_time becomes 0, which never exceeds the stored time, so
        // such a request reports success without refreshing.
        val sessionKeyUpdateTime: Long = try {
            requestTime?.toLong() ?: 0
        } catch (e: Exception) {
            0
        }
        //如果这个时间小于最后一次更新的时间，说明是重复请求，不需要刷新
        if (sessionKeyUpdateTime <= SESSION_KEY_REFRESH_TIME) {
            return true
        }
        // The comparison is repeated under the lock. Example: request_time 1000, and another
        // thread stores 2000 while this one waits, so this thread returns true and reuses the
        // cached token.
        synchronized(this) {
            if (sessionKeyUpdateTime > SESSION_KEY_REFRESH_TIME) {

                try {
                    //获取当前已经登录的账号，密码
                    val account = UserCacheUtils.getAccount()
                    val password = UserCacheUtils.getPassword()
                    val md5Pwd = NewMD5Encrypt.MD5Encode(password)
                    val passwordHst = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.getDefault())
                    //重新刷新token
                    val token = RxHttp.postForm("/user/refreshToken").add("phone", account)
                        .add("password", md5Pwd)
                        .add("passwordHst", passwordHst)
                        .execute(ResponseParser.get(String::class.java))
                    //保存token
                    UserCacheUtils.saveToken(token)
                    // Later requests stamped earlier than this moment will skip the refresh.
                    SESSION_KEY_REFRESH_TIME = System.currentTimeMillis()
                    return true
                } catch (e: IOException) {
                    // Only IOException is turned into false; the token header then stays
                    // unchanged.
                    return false
                }

            }
            return true
        }

    }

    /**
     * Returns null for invalid JSON or a missing or non-integer code.
     */
    private fun String?.getCode(): Int? {
        return try {
            val jsonObject = JSONObject(this)
            jsonObject.getInt("code")
        } catch (e: Exception) {
            null
        }
    }

    companion object {

        const val TOKEN = "token"

        const val REQUEST_TIME = "request_time"

        //最后更新session_key的时间（毫秒）
        @Volatile
        private var SESSION_KEY_REFRESH_TIME: Long = 0
    }
}
