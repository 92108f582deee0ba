/*
 * Handles an authorization request from another app and reports every outcome back to it.
 * oauthToken takes the calling package from the decrypted code, checks the network and the box,
 * and then login reads that package's signing MD5 and either refreshes the cached session or opens
 * LoginActivity. getToken exchanges the stored code and MD5 for an access token. oauthResult
 * delivers each result to the caller's activity and closes this one. activity must be set before
 * login runs, and getToken depends on code, state and keyStoreMd5 that the earlier steps store.
 */
package com.welnonia.fisher.ui.viewmodel

import android.content.ComponentName
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.OAuthActivity
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.SignUtil
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.errorCode
import com.lib.core.ext.errorMsg
import com.lib.core.ext.showToast

class OAuthViewModel : BaseViewModel() {
    companion object {
        const val SUCCESS = 0
        const val NOT_BXT_NET = -2
        const val CANCEL = -3 //取消授权
        const val REQUEST_CODE = 1000
    }

    var activity: OAuthActivity? = null
    private var code: String? = ""
    private var packageName: String? = ""
    private var state = ""
    private var keyStoreMd5 = ""
    val mobileOF = ObservableField<String>()

    //授权
    fun oauthToken(code: String, state: String? = "") {
        // The decrypted code must split on "_" into exactly two parts, the second being the
        // caller's package; "x_com.example" gives "com.example", while "a_b_c" has three parts and
        // only shows a toast with no result sent.
        val sign = SignUtil.decrypt(code)
        val codes = sign.split("_")
        if (codes.size != 2) {
            showToast("请传入正确的code")
            return
        }
        val packageName = codes[1]
        // Known before the network check, so a refusal is also sent back to the calling app.
        this.packageName = packageName
        if (!BaseApp.isBXTNet()) {
            oauthResult(state, NOT_BXT_NET, "非波星通wifi", "")
            return
        }
        this.code = code
        this.state = state ?: ""
        // The callback decides the next step: on success the flow continues in login, otherwise
        // the caller gets result code 500 with the returned message.
        MacAddressUtils.getBoxMacAddress { isLogin, msg ->
            if (isLogin) {
                login()
            } else {
                oauthResult(state, 500, msg, "")
            }
        }
    }

    private fun login() {
        rxLifeScope.launch({
            // Only the first signature MD5 is kept; a null or empty list closes the activity
            // without sending any result.
            val appSignaturesMD5 = AppUtils.getAppSignaturesMD5(packageName)?.toMutableList()
            if (appSignaturesMD5 == null || appSignaturesMD5.size <= 0) {
                finishActivity()
                return@launch
            }
            keyStoreMd5 = appSignaturesMD5[0]
            // When no user is cached, this coroutine ends after starting LoginActivity for a
            // result with REQUEST_CODE.
            if (!UserCacheUtils.isLogin()) {
                //退出上一个activity
                ActivityUtils.finishOtherActivities(OAuthActivity::class.java)
                LoginActivity.launch(activity!!, REQUEST_CODE)
                return@launch
            }
            showLoading("登录中...")
            // Logs in again with the cached account and password so the saved user info is
            // refreshed before the greeting is shown.
            val loginInfo = AppRepository.login(UserCacheUtils.getAccount(), UserCacheUtils.getPassword())
            UserCacheUtils.saveUserInfo(loginInfo)
            SelfVipLevelChangedEvent.post()
            setAccountInfo()
            onCompleted()
        }, {
            it.printStackTrace()
            oauthResult(state, it.errorCode, it.errorMsg, "")
        })
    }

    fun setAccountInfo() {
        mobileOF.set("${UserCacheUtils.getAccount()}用户，您好！")
    }

    fun getToken() {
        showLoading("授权中...")
        rxLifeScope.launch({
            // On success the token goes back with SUCCESS; a null code is sent as "".
            val tokeninfo = AppRepository.getOauthAccessToken(code ?: "", keyStoreMd5)
            oauthResult(state, SUCCESS, "", tokeninfo.accessToken)
        }, {
            it.printStackTrace()
            oauthResult(state, it.errorCode, it.errorMsg, "")
        })
    }

    fun finish() {
        // Cancellation is reported only while a package is known; finishActivity then runs even
        // when oauthResult has already closed the activity.
        if (packageName != null) {
            oauthResult(state, CANCEL, "取消授权", "")
        }
        finishActivity()
    }

    private fun finishActivity() {
        activity?.finishAndRemoveTask()
    }

    fun oauthResult(state: String? = "", errorCode: Int, errorMsg: String, token: String) {
        packageName?.let {
            // The target class is the package plus ".bxtapi.BXTPayActivity", so "com.example"
            // becomes "com.example.bxtapi.BXTPayActivity".
            val activityPath = "$it.bxtapi.BXTPayActivity"
            val intent = Intent()
            intent.putExtra("errorCode", errorCode)
            intent.putExtra("state", state)
            intent.putExtra("errorMsg", errorMsg)
            intent.putExtra("token", token)
            intent.component = ComponentName(it, activityPath)
            intent.setPackage(it)
            // The intent also carries FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
            finishActivity()
        } ?: finishActivity()
    }
}
