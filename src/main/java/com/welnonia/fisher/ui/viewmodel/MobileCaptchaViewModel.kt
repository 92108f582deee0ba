/*
 * Drives the phone-number verification screen, where the number and mode are pushed into a lazily
 * created SendAuthCodeHelper that also holds the typed captcha. The check command validates the
 * captcha, then in a coroutine either registers the phone or verifies it for an existing user, and
 * closes the login flow. numberSegment must be set before the check runs, because it chooses which
 * call is made.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import com.welnonia.fisher.captcha.SendAuthCodeHelper
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MobileCaptchaActivity
import com.welnonia.fisher.ui.activity.RegisterActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.showToast

/**
 *验证手机号
 */
class MobileCaptchaViewModel : BaseViewModel() {

    /**
     * Created on first access, so assigning mobile or numberSegment already creates the helper.
     */
    val sendAuthCodeHelper by lazy { SendAuthCodeHelper(this) }

    /**
     * 手机号
     */
    var mobile: String = ""
        set(value) {
            field = value
            // Keeps the helper's observable mobile in sync, since the check command reads the
            // number back through sendAuthCodeHelper.getMobile().
            sendAuthCodeHelper.mobileOF.set(field)
        }

    /**
     * 返回
     */
    val onSkipClickListener: BindingCommand<View> = BindingCommand(BindingAction {
        closePage()
    })

    /**
     * 验证验证码
     */
    val onCheckCaptchaClickListener: BindingCommand<View> = BindingCommand(BindingAction {
        val captcha = sendAuthCodeHelper.captchaOF.get()
        // Exactly six characters are required: null or "12345" stops here with a toast and no
        // request.
        if (captcha == null || captcha.length != 6) {
            showToast("请输入验证码")
            return@BindingAction
        }
        val mobile = sendAuthCodeHelper.getMobile()
        showLoading("手机号验证中，请稍候...")
        launch {
            // A value of 1 registers with the cached password; any other value, including the
            // default -1, verifies an existing user.
            if (numberSegment == 1) {
                AppRepository.seaPhoneRegister(mobile, UserCacheUtils.getPassword(), captcha)
            } else {
                AppRepository.verifyUserPhone(mobile, captcha)
            }
            // Runs only after the repository call returns without throwing.
            showToast("手机号验证成功")
            closePage()
        }
    })

    /**
     * 为1时使用SDK，校验时走手机号注册接口
     */
    var numberSegment = -1
        set(value) {
            field = value
            // isUseSdk is true only for 1.
            sendAuthCodeHelper.isUseSdk = numberSegment == 1
        }

    var mainIndex = 0

    fun closePage() {
        // Opens the main screen at mainIndex, then finishes the login, register and captcha
        // screens.
        MainActivity.launch(mainIndex = mainIndex, back = false)
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(RegisterActivity::class.java)
        ActivityUtils.finishActivity(MobileCaptchaActivity::class.java)
    }
}
