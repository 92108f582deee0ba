/*
 * Implements ISendAuthCode by having AppRepository send the code inside the view model's
 * rxLifeScope.
 */
package com.welnonia.fisher.captcha

import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.errorMsg

/**
 * 海哥电话停止运营
 */
@Deprecated(message = "海哥电话停止运营")
class EbAuthCode(val viewModel: BaseViewModel) : ISendAuthCode {

    override fun send(phone: String, callback: (Boolean, String) -> Unit) {
        viewModel.rxLifeScope.launch({
            AppRepository.seaPhoneSendVeriCode(phone)

            // Reached only if seaPhoneSendVeriCode returns without throwing; success carries an
            // empty message.
            callback.invoke(true, "")

        }, {
            // The second lambda gets the thrown error; the callback receives false and its
            // errorMsg.
            callback.invoke(false, it.errorMsg)
        }, {}, {})
    }
}
