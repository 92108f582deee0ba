/*
 * Validates account and password input, returning an error message where "" means valid, and
 * tracks account field edits.
 */
package com.welnonia.fisher.utils

import android.text.TextUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.RegexUtils

class MobileHandleHelper {

    //上次输入的账号
    var lastMobile: String = UserCacheUtils.getAccount()

    //输入的账号比上次短且不包含上次的账号时执行function
    fun handle(mobile: String, function: () -> Unit) {
        // A shorter string can never contain a longer one, so function runs whenever input
        // shrinks, e.g. deleting one digit.
        if (lastMobile.length > mobile.length) {
            if (!mobile.contains(lastMobile)) {
                function.invoke()
            }
        }
        lastMobile = mobile
    }

    //账号密码校验
    fun validateMobilePwd(mobile: String, pwd: String): String {
        // The mobile check runs first, so only its message is returned when both fail.
        listOf(
            // 验证手机号
            validateMobile(mobile), // 验证密码
            validatePwd(pwd)
        ).forEach {
            if (!TextUtils.isEmpty(it)) {
                return it
            }
        }
        return ""
    }

    //手机号校验
    fun validateMobile(mobile: String): String {
        return if (RegexUtils.isMobileSimple(mobile)) {
            ""
        } else "请输入正确的11位手机号"
    }

    //密码校验
    fun validatePwd(pwd: String): String {
        // Any length below 4 fails, e.g. "abc".
        return if (pwd.length < 4) {
            "密码长度为4-16位"
        } else ""
    }

}
