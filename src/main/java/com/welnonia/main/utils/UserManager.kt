/*
 * Keeps login state, token, mobile, password, auth flag and user info in SPUtil under fixed keys,
 * and caches the user info in memory. logout clears all of these through clearUserData, posts
 * LogoutEvent, stops the UDP heartbeat and can open the login page.
 */
package com.welnonia.main.utils

import android.content.Context
import android.text.TextUtils

import com.welnonia.main.app.App
import com.welnonia.main.enums.EUserAuth
import com.welnonia.main.enums.isAuth
import com.welnonia.main.event.LogoutEvent
import com.welnonia.main.mvp.model.bean.UserInfoData
import com.welnonia.main.udp.impl.HeartBeatUdpPush
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.main.web.AndroidInterface
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

object UserManager {

    private var userInfoData: UserInfoData? = null

    fun saveToken(token: String) {
        SPUtil.getInstance().put("Token", token)
    }

    /**
     * On the box network the stored mobile number serves as the token; getTokenSource always
     * returns the stored "Token" value.
     */
    fun getToken(): String {
        if (App.isBoxingTongNet()) {
            return getMobile()
        }
        return SPUtil.getInstance().getString("Token", "")
    }

    fun getTokenSource(): String {
        return SPUtil.getInstance().getString("Token", "")
    }

    fun getMobile(): String {
        return SPUtil.getInstance().getString("mobile", "")
    }

    fun getPassword(): String {
        return SPUtil.getInstance().getString("password", "")
    }


    fun isLogin(): Boolean {
        return SPUtil.getInstance().getBoolean("IsLogin", false)
    }

    fun saveIsLogin(isLogin: Boolean) {
        SPUtil.getInstance().put("IsLogin", isLogin)
    }

    /**
     * 保存手机号、密码，用于登录
     */
    fun saveMobileAndPassword(mobile: String, password: String) {
        SPUtil.getInstance().put("mobile", mobile)
        SPUtil.getInstance().put("password", password)
    }

    /**
     * With isResetPwd the mobile number is kept and only the password is blanked; otherwise saved
     * credentials stay. Login flag, token and both user-info stores are always cleared.
     */
    fun clearUserData(isResetPwd: Boolean = false) {
        AndroidInterface.LAST_RECHARGE_MOBILE = ""
        if (isResetPwd) {
            saveMobileAndPassword(getMobile(), "")
        }
        ShareUtil.saveUserInfo(null)
        saveIsLogin(false)
        saveToken("")
        saveUserInfo(null)
    }

    /**
     * 结束所有页面并退出进程
     */
    fun exitProcess() {
        ActivityUtils.finishAllActivities()
        kotlin.system.exitProcess(0)
    }

    /**
     * 退出登录
     */
    fun logout(context: Context, isResetPwd: Boolean = false, isToLoginPage: Boolean = true) {
        // A second call after a logout returns here, because clearUserData has already set IsLogin
        // to false.
        if (isLogin().not()) {
            return
        }
        val currentActivity = ActivityUtils.getTopActivity()
        // Logging out while the login screen is on top does nothing at all, so no data is cleared
        // and no event is posted.
        if (currentActivity != null && currentActivity is LoginActivity) {
            return
        }
        clearUserData(isResetPwd)
        EventBus.getDefault().post(LogoutEvent())
        HeartBeatUdpPush.getInstance().stop()
        if (isToLoginPage) {
            LoginActivity.launch()
        }
    }

    /**
     * Prefers the cid from ShareUtil's user info and falls back to getUserInfo(). If both are null
     * or empty, it returns "".
     */
    fun getCid(): String {
        val localUserInfo = ShareUtil.getUserInfo()
        var cid = localUserInfo?.cid
        if (TextUtils.isEmpty(cid)) {
            cid = getUserInfo()?.cid
        }
        if (TextUtils.isEmpty(cid)) {
            cid = ""
        }
        return cid!!
    }

    /**
     * Null is stored as "" rather than removing the key, and the in-memory cache is updated to
     * match.
     */
    fun saveUserInfo(data: UserInfoData?) {
        this.userInfoData = data
        data?.let {
            SPUtil.getInstance().put("KEY_USER_INFO", Gson().toJson(data))
        } ?: run {
            SPUtil.getInstance().put("KEY_USER_INFO", "")
        }
    }

    fun getUserInfo(): UserInfoData? {
        // Gson returns null for the "" that saveUserInfo(null) writes, so the cache stays empty
        // and the stored value is parsed again on the next call.
        return userInfoData ?: SPUtil.getInstance().getString("KEY_USER_INFO")?.let {
            userInfoData = Gson().fromJson(it, UserInfoData::class.java)
            return userInfoData
        }
    }

    fun getIdCardNumber(): String {
        return getUserInfo()?.cardId ?: ""
    }

    fun saveUserAuth(isAuth: String) {
        SPUtil.getInstance().put("KEY_USER_AUTH", isAuth)
    }

    fun getUserAuth() = SPUtil.getInstance().getString("KEY_USER_AUTH", "")

    /**
     * Converts the stored auth string, "" by default, through isAuth.
     */
    fun isAuthed(): EUserAuth {
        return isAuth(getUserAuth())
    }
}
