/*
 * Backs the change-password form, whose three bound fields hold the old, new and confirmation
 * input. A click validates them and sends the change to the repository. It then clears the local
 * login and opens the login screen.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand

class UpdatePwdViewModel:BaseViewModel() {

    val oldPwdOF = ObservableField<String>()
    val newPwdOF = ObservableField<String>()
    val againPwdOF = ObservableField<String>()

    val onUpdateClick = BindingCommand<View>(object : BindingAction<View> {
        override fun call(parameter: View?) {
            if (!validate()) {
                return
            }
            launch {
                showLoading(App.instance.resources.getString(R.string.dialog_loading_content_1))
                // The !! holds because validate already required both fields to be non-empty.
                val oldPwd = oldPwdOF.get()!!
                val newPwd = newPwdOF.get()!!
                // 修改密码
                AppRepository.resetPassword(oldPwd, newPwd)
                // The server logout is called only when isBXTNet is true. The local logout runs in
                // both branches.
                if (!BaseApp.isBXTNet()) {
                    logout()
                } else {
                    AppRepository.logout()
                    logout()
                }
            }
        }
    })

    /**
     * Checks in order and toasts only the first failure. Each of the three passwords must be
     * present and at least 4 characters long, and the new password must match the confirmation.
     * For example, "abcd", "12345", "12344" passes every length check and fails on the mismatch.
     */
    fun validate(): Boolean {
        var msg = ""
        val pwd0 = oldPwdOF.get() ?: ""
        val pwd1 = newPwdOF.get() ?: ""
        val pwd2 = againPwdOF.get() ?: ""
        if (pwd0.isEmpty()) {
            msg = "请输入原密码"
        } else if (pwd0.length < 4) {
            msg = "原密码不能小于4位数"
        } else if (pwd1.isEmpty()) {
            msg = "请输入新密码"
        } else if (pwd1.length < 4) {
            msg = "新密码不能小于4位数"
        } else if (pwd2.isEmpty()) {
            msg = "请确认新密码"
        } else if (pwd2.length < 4) {
            msg = "确认密码长度不能小于4位数"
        } else if (pwd1 != pwd2) {
            msg = "两次密码输入不一致"
        }
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
            return false;
        }
        return true
    }
    /**
     * Toasts that the password changed, clears the saved password and user cache, then opens the
     * login screen.
     */
    private fun logout() {
        ToastUtils.showShort("密码已修改")
        UserCacheUtils.saveSourcePwd("")
        UserCacheUtils.logout()
        LoginActivity.launch()
    }
}
