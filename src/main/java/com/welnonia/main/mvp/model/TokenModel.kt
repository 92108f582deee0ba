/*
 * Fetches a token for a mobile number and password, and sends the password twice: once through
 * NewMD5Encrypt.MD5Encode and once as a lowercase MD5 hex string of the raw text.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.model.bean.TokenData
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.blankj.utilcode.util.EncryptUtils
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import java.util.HashMap

open class TokenModel : BaseModel() {

    fun getToken(mobile: String, password: String): Observable<HttpResult<TokenData>> {
        var passwordMd5 = NewMD5Encrypt.MD5Encode(password)
        var passwordHst: String? = null//历史密码
        // Hashes the raw password, not passwordMd5, and lowercases the uppercase hex that
        // EncryptUtils returns.
        passwordHst = EncryptUtils.encryptMD5ToString(password).toLowerCase()

        var paramsCache: MutableMap<String, String> = HashMap()
        paramsCache["username"] = mobile
        paramsCache["password"] = passwordMd5
        paramsCache["passwordHst"] = passwordHst
        paramsCache["type"] = "1"

        return ApiHelper.service.getToken(
            mobile,
            passwordMd5,
            "1",
            passwordHst
        )
    }
}
