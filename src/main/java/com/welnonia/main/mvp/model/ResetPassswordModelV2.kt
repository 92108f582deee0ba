/*
 * Builds the password-change request: both passwords go through NewMD5Encrypt.MD5Encode, a
 * lowercase MD5 of the encoded old password is sent as passwordHst, and the Observable from
 * resetPasswordV2 is returned without subscribing.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.ResetPwdContract
import com.welnonia.main.mvp.model.bean.VoidData
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.blankj.utilcode.util.EncryptUtils
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import java.util.HashMap

class ResetPassswordModelV2 : BaseModel(), ResetPwdContract.ModelV2 {

    override fun resetPassword(oldPassword: String, password: String): Observable<HttpResult<VoidData?>> {
        var oldPasswordtemp = NewMD5Encrypt.MD5Encode(oldPassword)
        var passwordHst: String? = null//历史密码
        // Hashes the encoded old value rather than the raw input, and lowercases the uppercase hex
        // that EncryptUtils returns.
        passwordHst = EncryptUtils.encryptMD5ToString(oldPasswordtemp).toLowerCase()

        val newPasswordMd5 = NewMD5Encrypt.MD5Encode(password)

        var paramsCache: MutableMap<String, String> = HashMap()
        paramsCache["oldPassword"] = oldPasswordtemp
        paramsCache["newPassword"] = newPasswordMd5
        paramsCache["confirmPassword"] = newPasswordMd5
        paramsCache["passwordHst"] = passwordHst
        // The encoded new password fills both the new and the confirm slots, so the two always
        // match.
        return ApiHelper.service.resetPasswordV2(oldPasswordtemp, newPasswordMd5, newPasswordMd5, passwordHst)
    }

}
