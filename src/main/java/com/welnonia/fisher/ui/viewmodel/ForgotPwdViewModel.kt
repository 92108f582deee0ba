/*
 * Runs the forgot-password screen. The phone number lives in the auth-code helper and is prefilled
 * from the cached account, while the new password comes from passwordOF. On submit, the number and
 * password are validated and the captcha must be six characters before the repository is called.
 * On success, the account and password are cached, a ForgotPwdEvent is posted and the activity is
 * closed. The helper's pending work is cancelled when the view model is destroyed.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.welnonia.fisher.R
import com.welnonia.fisher.captcha.SendAuthCodeHelper
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.ForgotPwdEvent
import com.welnonia.fisher.ui.activity.ForgotPwdActivity
import com.welnonia.fisher.utils.MobileHandleHelper
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.showToast

import org.greenrobot.eventbus.EventBus

class ForgotPwdViewModel : BaseViewModel() {

    val passwordOF = ObservableField<String>()

    /**
     * 手机号码处理
     */
    val mobileHandleHelper : MobileHandleHelper by lazy{
        MobileHandleHelper()
    }

    /**
     * 获取验证码处理
     */
    val sendAuthCodeHelper : SendAuthCodeHelper by lazy{
        SendAuthCodeHelper(this)
    }

    init {
        // Prefills the phone field with the last cached account.
        sendAuthCodeHelper.mobileOF.set(UserCacheUtils.getAccount())

        sendAuthCodeHelper.isUseSdk = false
    }

    /**
     * 忘记密码提交按钮监听
     */
    val onForgotPwdClickListener: BindingCommand<View> = BindingCommand(object :BindingAction<View>{
        override fun call(params: View?) {
            val password = passwordOF.get()?:""
            val account = sendAuthCodeHelper.getMobile()
            val result = mobileHandleHelper.validateMobilePwd(account,password)
            // A non-empty result is an error message to show; null or empty means the number and
            // password passed.
            if(!result.isNullOrEmpty()){
                showToast(result)
                return
            }
            val captcha = sendAuthCodeHelper.captchaOF.get()?:""
            // Only the length is checked here, so for example "12345" is rejected locally with no
            // network call.
            if (captcha.length != 6) {
                showToast(StringUtils.getString(R.string.captcha_error))
                return
            }
            // The steps after forgetPassword run only once that call has returned.
            launch {
                AppRepository.forgetPassword(account,password,captcha)
                showToast("密码修改成功")
                UserCacheUtils.saveSourcePwd(password)
                UserCacheUtils.saveAccount(account)
                EventBus.getDefault().post(ForgotPwdEvent())
                ActivityUtils.finishActivity(ForgotPwdActivity::class.java)
            }

        }

    })

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending work in the code helper so it does not outlive the view model.
        sendAuthCodeHelper.cancel()
    }

}
