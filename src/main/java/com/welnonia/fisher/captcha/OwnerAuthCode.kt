/*
 * Requests a verification code for the phone number within the view model's scope and reports the
 * outcome through the callback.
 */
package com.welnonia.fisher.captcha

import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.errorMsg

/**
 * @Description:自己发送验证码
 */
class OwnerAuthCode constructor(val viewModel: BaseViewModel) : ISendAuthCode {
    override fun send(phone: String, callback: (Boolean, String) -> Unit) {
        viewModel.rxLifeScope.launch({
            AppRepository.getVerificationCode(phone)
            // Reached only if the request did not throw; success carries an empty message.
            callback(true, "")
        }, {
            callback(false, it.errorMsg)

        }, {}, {})
    }
}
