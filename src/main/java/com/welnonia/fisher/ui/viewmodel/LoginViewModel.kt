/*
 * Backs a data-bound login screen. The mobile and password fields start from the user cache, and
 * the text-change commands keep them current and recompute whether the login button is enabled. A
 * login click validates the pair, hides the keyboard and passes both to LoginHelper, whose error
 * callback turns error codes into toasts, dialogs or a forced retry. The owner sets activity,
 * requestCode and mainIndex, which the login and register paths read.
 */
package com.welnonia.fisher.ui.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.helper.VersionCompatibleHelper
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.ForgotPwdActivity
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.utils.LoginHelper
import com.welnonia.fisher.utils.MobileHandleHelper
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.showToast
import com.lib.core.weight.AutoSeparateTextWatcher
import java.net.ConnectException

open class LoginViewModel : BaseViewModel() {

    var activity: Activity? = null

    var requestCode: Int = 0

    var mainIndex: Int = 0

    /**
     * 手机号码
     */
    val mobileField = ObservableField(UserCacheUtils.getAccount())

    /**
     * 用户密码
     */
    val passwordField = ObservableField(UserCacheUtils.getPassword())

    /**
     * 是否同意用户协议
     */
    val isAgreeUserAgreement = ObservableField(true)

    /**
     * 登录按钮状态，默认为false
     */
    var loginBtnEnable = ObservableField(false)

    val mobileHandleHelper by lazy { MobileHandleHelper() }

    /**
     * This runs after the cached account and password are loaded above, so the button starts
     * enabled only when both cached values are non-empty.
     */
    init {
        /**
         * ViewModel初始化的时候初始化按钮的状态
         */
        checkLoginBtnEnable()
    }

    /**
     * 手机号内容视图改变的回调
     */
    val onMobileTextChangeListener = BindingCommand<String>(object : BindingAction<String> {
        override fun call(params: String?) {
            mobileField.set(params ?: "")
            //处理手机号逻辑
            val mobile: String = getMobile()
            // The helper decides when to run this callback; when it does, the stale password is
            // cleared before the button state is recomputed.
            mobileHandleHelper.handle(mobile) {
                //如果手机号改变，那么密码需要置空
                passwordField.set("")
            }
            //检查按钮状态
            checkLoginBtnEnable()
        }
    })

    /**
     * 密码内容视图改变的回调
     */
    val onPwdTextChangeListener = BindingCommand<String>(object : BindingAction<String> {
        override fun call(params: String?) {
            passwordField.set(params ?: "")
            checkLoginBtnEnable()
        }
    })

    /**
     * 登录按钮的点击事件
     */
    val onLoginBtnClickListener = BindingCommand<View>(object : BindingAction<View> {
        override fun call(params: View?) {
            // A null result ends the click silently, a non-empty message is shown as a toast, and
            // only an empty string counts as valid and proceeds to login.
            val errorMsg = mobileHandleHelper.validateMobilePwd(getMobile(), getPwd()) ?: return
            if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            } else {
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                doLogin(false)
            }
        }
    })

    /**
     * 注册按钮的点击事件
     */
    val onRegisterClick = BindingCommand<View>(object : BindingAction<View> {
        override fun call(params: View?) {
            RouterManager.userRegister(requestCode = this@LoginViewModel.requestCode, mainIndex = mainIndex)
        }

    })

    /**
     * 检查登录按钮的点击状态
     */
    private fun checkLoginBtnEnable() {
        // The check reads the stripped values, so input made only of separator characters still
        // leaves the button disabled.
        loginBtnEnable.set(getMobile().isNotEmpty() && getPwd().isNotEmpty())
    }


    /**
     * 登录
     */
    fun doLogin(isForceLogin: Boolean) {
        LoginHelper.doLogin(activity, getMobile(), getPwd(), isForceLogin, mainIndex, requestCode, this) {
            // Code 1015 skips onCompleted but still reaches its toast in the switch below.
            if (it.getErrorCode() != 1015) onCompleted()

            // A connection failure is handled before the code switch, so it never falls through to
            // onError.
            if (it is ConnectException) {
                showToast("网络异常-2，请稍后重试")
                return@doLogin
            }

            when (it.getErrorCode()) {
                1015 -> showToast("该手机号尚未注册，请先完成注册")
                1002 -> showToast("手机号或者密码错误")
                20421, 20424 -> showToast("获取账号未成功,请稍后重试")
                // The dialog's callback retries with isForceLogin set to true; context!! throws if
                // no context is attached.
                20422 -> DialogHelper2.showMaxLoginDialog(context!!, { doLogin(true) })
                20423 -> DialogHelper2.showDevicesDialog(context!!)
                else -> onError(throwable = it)
            }
        }
    }

    fun onRootViewClick() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

    /**
     * 忘记密码
     */
    fun onForgotPwdClick() {
        ForgotPwdActivity.launch()
    }

    /**
     * 获取手机号码
     */
    private fun getMobile(): String {
        // Removes the separator that AutoSeparateTextWatcher inserts, so if that separator were a
        // space, "138 0013 8000" would become "13800138000".
        return mobileField.get()?.replace(AutoSeparateTextWatcher.separator.toString(), "") ?: ""
    }

    /**
     * 获取密码
     */
    private fun getPwd(): String {
        return passwordField.get() ?: ""
    }

    /**
     * The annotation filters this handler to one network type; it sends a broadcast first and then
     * runs the version check.
     */
    @NetworkMonitor(filter = [NetworkType.NETWORK_BXT_WIFI])
    fun onNetWorkStateChange(networkType: NetworkType) {
        BroadcastUtils.sendNetChangeBroadcast()
        VersionCompatibleHelper.check(this, null)
    }

    override fun useMonitorChange() = true
}
