/*
 * Drives the registration form, taking in phone, password and referrer input from data-binding
 * commands. Mobile and referrer getters strip the auto-separator character, so validation and
 * requests see bare digits. The register button validates the input, copies mobile and password
 * into request fields, registers and then logs in. Login runs with those copied values, so edits
 * made while the request is in flight do not change the credentials used. The activity, mainIndex
 * and requestCode must be set by the caller before login, because LoginHelper receives them as
 * they are.
 */
package com.welnonia.fisher.ui.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.VersionCompatibleHelper
import com.welnonia.fisher.ui.activity.RegisterActivity
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.utils.LoginHelper
import com.welnonia.fisher.utils.MobileHandleHelper
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.getErrorMsg
import com.lib.core.ext.showToast
import com.lib.core.weight.AutoSeparateTextWatcher

class RegisterViewModel : BaseViewModel() {

    //主页签的index
    var mainIndex = 0

    //请求码
    var requestCode = 0

    //activity
    var activity: Activity? = null

    //手机号
    val mobileField = ObservableField<String>()

    //密码
    val passwordField = ObservableField<String>()

    //推荐人手机号
    val referrerField = ObservableField<String>()

    //登录按钮是否可点击
    var loginBtnEnable = ObservableField(false)

    val mobileHandleHelper: MobileHandleHelper by lazy {
        MobileHandleHelper()
    }

    private var requestMobile = ""
    private var requestPwd = ""
    /**
     * Reads the field on every access, so each use sees the current input without the separators
     * inserted by AutoSeparateTextWatcher.
     */
    private val mobile: String
        get() = mobileField.get()?.replace(AutoSeparateTextWatcher.separator.toString(), "") ?: ""

    private val pwd
        get() = passwordField.get() ?: ""

    private val referrer: String
        get() = referrerField.get()
                ?.replace(AutoSeparateTextWatcher.separator.toString(), "") ?: ""

    override fun useMonitorChange() = true

    /**
     * 手机号输入框回调
     */
    val onMobileTextChangeListener = BindingCommand(object : BindingAction<String> {
        override fun call(params: String?) {
            mobileField.set(params ?: "")
            val mobile = mobile
            // The callback handed to the helper clears the password field; the helper decides when
            // it runs for the given number.
            mobileHandleHelper.handle(mobile) {
                passwordField.set("")
            }
            // Checked after every mobile or password change, so the button is enabled only while
            // both are non-empty after separators are removed.
            checkLoginBtnEnable()
        }
    })

    /**
     * 密码输入框回调
     */
    val onPwdTextChangeListener = BindingCommand(object : BindingAction<String> {
        override fun call(params: String?) {
            passwordField.set(params ?: "")
            checkLoginBtnEnable()
        }
    })

    /**
     * 推荐人手机号输入框回调
     */
    val onReferrerTextChangeListener = BindingCommand(object : BindingAction<String> {
        override fun call(params: String?) {
            // Referrer changes do not affect the button; the referrer is read only when the
            // register request is built.
            referrerField.set(params ?: "")
        }
    })

    val onRegisterBtnClickListener = BindingCommand(object : BindingAction<View> {
        override fun call(params: View?) {
            val mobile = mobile
            val pwd = pwd
            // A null result from validation ends the click with no toast and no request; a
            // non-empty tip is shown as an error, and an empty tip means the input passed.
            val tip = mobileHandleHelper.validateMobilePwd(mobile, pwd) ?: return
            if (tip.isNotEmpty()) {
                showToast(tip)
            } else {
                activity?.let {
                    KeyboardUtils.hideSoftInput(it)
                }
                // Snapshot of the credentials used by both the register call and the later login.
                requestMobile = mobile
                requestPwd = pwd
                doRegister()
            }
        }
    })

    private fun checkLoginBtnEnable() {
        loginBtnEnable.set(mobile.isNotEmpty() && pwd.isNotEmpty())
    }

    fun doLogin() {
        // Login errors show their message and close RegisterActivity, even though the account has
        // already been created at this point.
        LoginHelper.doLogin(
            activity,
            requestMobile,
            requestPwd, false,
            mainIndex,
            requestCode,
            this
        ) {
            showToast(it.getErrorMsg())
            ActivityUtils.finishActivity(RegisterActivity::class.java)
        }
    }

    fun doRegister() {
        showLoading("注册中，请稍后...")
        launch {
            // The referrer is read live here, not snapshotted, so it is whatever the field holds
            // when the request is sent.
            AppRepository.register(requestMobile, requestPwd, referrer)
            showToast("注册成功")
            // Login starts only after register returns without throwing, so a failed registration
            // never attempts a login.
            doLogin()
        }
    }

    /**
     * Registered for network changes through the annotation; the filter limits which network types
     * reach this method, which then broadcasts the change and runs the version check.
     */
    @NetworkMonitor(filter = [NetworkType.NETWORK_BXT_WIFI])
    fun onNetWorkStateChange(networkType: NetworkType) {
        BroadcastUtils.sendNetChangeBroadcast()
        VersionCompatibleHelper.check(this, null)
    }
}
