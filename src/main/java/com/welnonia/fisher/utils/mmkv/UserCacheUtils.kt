/*
 * Stores the login state, account, password, token and the user's info as JSON, and keeps the
 * parsed UserInfo in memory so later reads skip the store. Other caches key their data by getUid
 * and treat -1 as no user. login writes every field and marks the user logged in; logout clears
 * the flag, token and info but keeps the account and password.
 */
package com.welnonia.fisher.utils.mmkv

import android.text.TextUtils
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.VIPUtils
import com.blankj.utilcode.util.GsonUtils

object UserCacheUtils : BaseCacheUtils() {
    private const val KEY_IS_LOGIN = "KEY_IS_LOGIN"//是否登录
    private const val KEY_LOGIN_ACCOUNT = "KEY_LOGIN_ACCOUNT"//登录账号
    private const val KEY_LOGIN_PASSWORD = "KEY_LOGIN_PASSWORD"//登录密码
    private const val KEY_LOGIN_TOKEN = "KEY_LOGIN_TOKEN"//token
    private const val KEY_USER_INFO = "KEY_USER_INFO"//用户信息
    /**
     * In-memory copy of the stored info. saveUserInfo and logout replace it, and getUserInfo fills
     * it on the first read.
     */
    private var userInfo: UserInfo? = null

    /**
     * 是否已经登录
     */
    fun isLogin(): Boolean {
        return getInstance().getBool(KEY_IS_LOGIN)
    }

    /**
     * 设置登录状态
     */
    private fun saveIsLogin(isLogin: Boolean) {
        getInstance().put(KEY_IS_LOGIN, isLogin)
    }

    /**
     * 保存用户账号
     */
    fun saveAccount(account: String) {
        getInstance().put(KEY_LOGIN_ACCOUNT, account)
    }

    /**
     * 获取用户账号
     */
    fun getAccount(): String {
        return getInstance().getString(KEY_LOGIN_ACCOUNT)
    }

    /**
     * 保存密码
     */
    fun saveSourcePwd(password: String) {
        getInstance().put(KEY_LOGIN_PASSWORD, password)
    }

    /**
     * Returns the phone from the user info, or an empty string when there is no info or no phone.
     */
    fun getLoginMobile() = getUserInfo()?.phone?: ""

    /**
     * 获取密码
     */
    fun getPassword(): String {
        return getInstance().getString(KEY_LOGIN_PASSWORD)
    }

    /**
     * 用户登录
     */
    fun login(account: String, password: String, token: String, userInfo: UserInfo) {
        saveAccount(account)
        saveSourcePwd(password)
        saveToken(token)
        saveIsLogin(true)
        saveUserInfo(userInfo)
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(userInfo: UserInfo? = null) {
        this.userInfo = userInfo
        // The field and the stored JSON are updated together, so memory and the store agree.
        getInstance().put(KEY_USER_INFO, GsonUtils.toJson(userInfo))
        if (userInfo != null) {
            // Only a user whose isAuth is true clears the stored remind time; false or null leaves
            // it in place.
            if (userInfo.isAuth == true) {
                //已认证，清空上次提醒时间
                AppRepository.removeRegularLastRemindTime()
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        if (userInfo != null) {
            return userInfo
        }
        // A read or parse error returns null without setting the field, so the next call tries the
        // store again.
        return try {
            val cache = getInstance().getString(KEY_USER_INFO, "")
            if (TextUtils.isEmpty(cache)) {
                userInfo = null
                null
            } else {
                val userInfo = GsonUtils.fromJson(cache, UserInfo::class.java)
                this.userInfo = userInfo
                userInfo
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        saveIsLogin(false)
        saveToken("")
        saveUserInfo()
    }

    /**
     * 保存token
     */
    fun saveToken(token: String) {
        getInstance().put(KEY_LOGIN_TOKEN, token)
    }

    /**
     * 获取token
     */
    fun getToken(): String {
        return getInstance().getString(KEY_LOGIN_TOKEN)
    }

    /**
     * 获取用户城市id
     */
    fun getCid() = getUserInfo()?.cid?: ""

    /**
     * 获取用户id，未登录时为 -1
     */
    fun getUid() = getUserInfo()?.uid?: -1

    /**
     * 获取用户角色，默认为 1
     */
    fun getUserRoleType() = getUserInfo()?.userFlag?: 1

    /**
     * 是否为船老大
     */
    fun isShipMaster() = getUserRoleType() == 0

    /**
     * Looks up the cached VIP record by the login phone (an empty string if there is none) and
     * maps its level code. Returns null when no record exists.
     */
    fun getVipLevel(): Int? {
        return AppRepository.getCacheUserVIPLevelInfo(getLoginMobile())?.run {
            VIPUtils.getVipLevel(this.levelCode)
        }
    }

    fun saveVip(vipLevel: Int?) {
    }

}
