/*
 * Drives a send-captcha button through observable fields. A click strips and validates the entered
 * phone number, then shows loading and asks OwnerAuthCode to send the code. On success a countdown
 * started with 60 disables the button and shows the remaining value in its label, then re-enables
 * it with the default label when done. isUseSdk must be set before clicking.
 */
package com.welnonia.fisher.captcha

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.welnonia.fisher.R
import com.welnonia.fisher.utils.MobileHandleHelper
import com.welnonia.fisher.utils.MyCountDownTimer
import com.blankj.utilcode.util.StringUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingCommand
import com.lib.core.ext.showToast
import com.lib.core.weight.AutoSeparateTextWatcher
import android.view.View

class SendAuthCodeHelper constructor(val viewModel: BaseViewModel) {
    var isUseSdk: Boolean? = null//短信发送方式，发送前必须设置

    private val sendCaptchaTxtDefault: String = StringUtils.getString(R.string.send_captcha_default)
    private val sendCaptchaTxtCountDown: String = StringUtils.getString(R.string.send_captcha_countdown)
    val sendCaptchaEnabledOF = ObservableField(true)
    val sendCaptchaBtnTextOF = ObservableField(sendCaptchaTxtDefault)
    val captchaOF = ObservableField<String>()

    val mobileOF = ObservableField<String?>()


    private val ownerAuthCode: OwnerAuthCode by lazy {
        OwnerAuthCode(viewModel)
    }
    private val ebAuthCode: EbAuthCode by lazy {
        EbAuthCode(viewModel)
    }

    private val countDownTimer = object : MyCountDownTimer(60) {
        override fun onTick(time: Int) {
            sendCaptchaEnabledOF.set(false)
            // The remaining value fills the placeholder in the countdown string resource.
            sendCaptchaBtnTextOF.set(String.format(sendCaptchaTxtCountDown, time.toString()))
        }

        override fun onFinish() {
            sendCaptchaEnabledOF.set(true)
            sendCaptchaBtnTextOF.set(sendCaptchaTxtDefault)
        }
    }

    private fun send(isUseSdk: Boolean, phoneNum: String) {
        viewModel.showLoading("短信发送中，请稍微...")
        ownerAuthCode.send(phoneNum) { isSuccess, errMsg ->
            viewModel.onCompleted()
            handleResult(isSuccess, errMsg)
        }


    }


    private fun handleResult(isSuccessed: Boolean, errorMsg: String) {
        if (isSuccessed) {
            // The countdown starts only on success; on failure only a toast appears and the button
            // state is left as it was.
            countDownTimer.start()
        } else {
            viewModel.showToast(errorMsg)
        }
    }

    fun getMobile(): String {
        // Removes the separator that the formatting watcher inserts; a null field gives an empty
        // string.
        return mobileOF.get()?.replace(AutoSeparateTextWatcher.separator.toString(), "") ?: ""
    }

    /**
     * 发送验证码按钮点击事件
     */
    val onSendCaptchaClickListener = BindingCommand<View> {
        //校验手机号码格式
        val mobile = getMobile()
        val validateMobile = MobileHandleHelper().validateMobile(mobile)
        // A non-empty result is the error message to show; empty means the number passed.
        if (!TextUtils.isEmpty(validateMobile)) {
            viewModel.showToast(
                validateMobile
            )
            return@BindingCommand
        }
        // Checked after validation, so an invalid number still gets its message while the send
        // mode is unset.
        if (isUseSdk == null)
            throw IllegalArgumentException("必须设置验证发送方式")
        send(isUseSdk!!, mobile)

    }

    fun cancel() {
        // Stops the countdown without restoring the default label or enabling the button here.
        countDownTimer.cancel()
    }


}
