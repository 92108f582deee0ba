/*
 * Drives the screen where another installed app asks to sign in with this user's account and gets
 * back a token result. setRequestParams must run first, because appPackage and appId feed the
 * token request and name the activity that receives the reply. login() refreshes the cached
 * session from stored credentials, or opens SignLoginActivity when there is none, and then
 * setupUserInfo fills the observable fields the layout binds to. onAuthClick and cancelAuth both
 * end in setResult, which sends an intent to the requesting package and closes this task. Every
 * path casts context to Activity, so this model only works when it is attached to an Activity.
 */
package com.welnonia.fisher.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.EAuth
import com.welnonia.fisher.ui.activity.SignLoginActivity
import com.welnonia.fisher.utils.MobileUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.getErrorMsg
import com.lib.core.ext.showToast
import rxhttp.wrapper.exception.HttpStatusCodeException

@SuppressLint("StaticFieldLeak")
class SignViewModel : BaseViewModel() {
    companion object {
        const val REQUEST_CODE = 1
    }

    /**
     * Stops repeated taps from starting parallel auth requests, and is cleared again on every exit
     * path of onAuthClick.
     */
    private var authLoading = false
    private var sdkVersion: Int = 0
    val avatarOF = ObservableField<String>("")
    val otherAppIconOF = ObservableField<String>("")
    val signInfoOF: ObservableField<CharSequence> = ObservableField()
    val infoVisibilityOF = ObservableField<Int>(View.GONE)
    private var appPackage = ""
    /**
     * appPackage and appId stay at their initial values until setRequestParams replaces them.
     */
    private var appId = ""

    //登录授权
    fun login() {
        // With no cached login, the login screen opens and its result comes back to the Activity
        // under REQUEST_CODE.
        if (!UserCacheUtils.isLogin()) {
            SignLoginActivity.launch(context as Activity, REQUEST_CODE)
            return
        }
        showLoading("正在登录...")
        // The stored mobile and password are sent again and the fresh user info is saved before
        // setupUserInfo reads it. onCompleted runs on both the success and the failure path.
        rxLifeScope.launch({
            val userInfo =
                AppRepository.login(UserCacheUtils.getLoginMobile(), UserCacheUtils.getPassword(), false)
            UserCacheUtils.saveUserInfo(userInfo)
            setupUserInfo()
            onCompleted()
        }, {
            showToast("登录失败")
            //重新登录
            SignLoginActivity.launch(context as Activity, REQUEST_CODE)
            onCompleted()
        })
    }

    //初始化用户信息
    fun setupUserInfo() {
        // The !! below throws if no user is cached, so call this only after a login has saved user
        // info.
        val userInfo = UserCacheUtils.getUserInfo()
        infoVisibilityOF.set(View.VISIBLE)
        avatarOF.set(userInfo!!.headImageUrl)
        val appPackageName = AppUtils.getAppInfo(appPackage)
        // If the requesting package is not installed, getAppInfo returns null and signInfoOF is
        // left unset, while the avatar and visibility are still set.
        appPackageName?.run {
            // The text has three lines: app label, request wording, and masked phone. SpanUtils
            // applies the grey colour to the last appended span only.
            signInfoOF.set(
                SpanUtils().append(appPackageName.name).append("\n")
                    .append("申请使用您的波星通账号信息进行登录").append("\n")
                    .append("波星通账号:").append(MobileUtils.getMobileOfStar(userInfo.phone))
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create()
            )
        }
    }

    fun onAuthClick() {
        if (authLoading) return
        authLoading = true
        showLoading()
        rxLifeScope.launch({
            // Only the first signature MD5 of the requesting app is sent. An app with no
            // signatures is answered with SIGNATURE_EMPTY and no network call.
            val hashMap = AppUtils.getAppSignaturesMD5(appPackage).toMutableList()
            if (hashMap.isEmpty()) {
                authLoading = false
                setResult(EAuth.SIGNATURE_EMPTY.code, EAuth.SIGNATURE_EMPTY.errStr)
                return@launch
            }
            val userLoginInfo = AppRepository.bxtLoginAuth(appId, appPackage, hashMap[0])
            val userInfo = UserCacheUtils.getUserInfo()
            // These bundle keys are read by the receiving app. The avatar comes from the local
            // cache, not from the auth response.
            val bundle = Bundle()
            bundle.putString("message_access_token", userLoginInfo.accessToken)
            bundle.putString("message_openid", userLoginInfo.openId)
            bundle.putString("message_headImageUrl", userInfo?.headImageUrl ?: "")
            bundle.putString("message_nickname", userLoginInfo.userName)
            authLoading = false
            setResult(EAuth.OK.code, EAuth.OK.errStr, bundle)
        }) {
            authLoading = false
            onError(throwable = it)
            // 20008 is checked first, so that code reopens login instead of replying to the
            // caller. In that case setResult is not called and the screen stays open.
            when {
                it.getErrorCode() == 20008 -> { //授权登录失败, 重新登录
                    SignLoginActivity.launch(context as Activity, REQUEST_CODE)
                }

                it.getErrorCode() == -1 || it is HttpStatusCodeException -> {
                    setResult(EAuth.NETWORK_ERROR.code, EAuth.NETWORK_ERROR.errStr)
                }

                else -> {
                    // Known EAuth codes use their fixed text, and any other code passes the server
                    // message through.
                    val errStr = when (it.getErrorCode()) {
                        EAuth.APP_ID_EMPTY.code -> EAuth.APP_ID_EMPTY.errStr
                        EAuth.KEYSTORE_ERROR.code -> EAuth.KEYSTORE_ERROR.errStr
                        EAuth.SYS_ERROR.code -> EAuth.SYS_ERROR.errStr
                        EAuth.PACKAGE_NAME_EMPTY.code -> EAuth.PACKAGE_NAME_EMPTY.errStr
                        else -> it.getErrorMsg()
                    }
                    setResult(it.getErrorCode(), errStr)
                }
            }
        }
    }


    /**
     * The incoming extras are merged first and the errcode and errstr keys are written after them,
     * so these two always override same-named keys from the caller. The reply goes to
     * "<appPackage>.bxtapi.BXTEntryActivity", and this task is then removed.
     */
    fun setResult(code: Int, errStr: String = "", bundle: Bundle = Bundle()) {
        val activity = context as Activity
        val intent = Intent()
        val b = activity.intent.extras
        b?.run {
            bundle.putAll(b)
        }
        bundle.putInt("_api_baseresp_errcode", code)
        bundle.putString("_api_baseresp_errstr", errStr)
        intent.putExtras(bundle)
        intent.setClassName(appPackage, "$appPackage.bxtapi.BXTEntryActivity")
        activity.startActivity(intent)
        activity.finishAndRemoveTask()
    }

    /**
     * Must be called before login, onAuthClick or cancelAuth, because those use appPackage and
     * appId.
     */
    fun setRequestParams(sdkVersion: Int, appPackage: String, appId: String) {
        this.sdkVersion = sdkVersion
        this.appPackage = appPackage
        this.appId = appId
    }


    fun cancelAuth() {
        setResult(EAuth.USER_CANCEL.code, EAuth.USER_CANCEL.errStr)
    }
}
