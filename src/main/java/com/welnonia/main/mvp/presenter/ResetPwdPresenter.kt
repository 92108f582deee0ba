/*
 * Resets the password after checking the user's ID card suffix and the new password entries.
 * resetPassword runs validate first and sends the new password through ResetPassswordModel. On
 * success it shows a toast, stores the mobile with the new password in UserManager and finishes
 * the hosting activity, so the context must be an Activity.
 */
package com.welnonia.main.mvp.presenter

import android.app.Activity
import android.content.Context

import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.ResetPwdContract
import com.welnonia.main.mvp.model.ResetPassswordModel
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter

class ResetPwdPresenter(context: Context) :
    BasePresenter<ResetPwdContract.Model, ResetPwdContract.View>(context),
    ResetPwdContract.Presenter {

    override fun createModel(): ResetPwdContract.Model {
        return ResetPassswordModel()
    }

    override fun resetPassword() {
        if (validate()) {
            val newPwd = mView!!.newPassword
            mModel?.resetPassword(newPwd)
                ?.ss(mModel, mView) {
                    ToastUtils.showShort("密码已修改")
                    UserManager.saveMobileAndPassword(UserManager.getMobile(), newPwd)
                    ActivityUtils.finishActivity(context as Activity)
                }
        }
    }

    fun validate(): Boolean {
        val idCardNumberLocal = UserManager.getIdCardNumber()
        // A stored ID number shorter than six characters fails with no toast, since there is no
        // suffix to compare.
        if (idCardNumberLocal.length < 6) {
            return false
        }
        var error = ""
        val view = mView
        if (view != null) {
            val idCardNumber = view.idCardNumber
            val password = view.newPassword
            val passwordConfirm = view.newPwdConfirm
            // Case is ignored in the comparison, so a stored number ending in 12345X accepts the
            // input 12345x.
            val lastStr = idCardNumberLocal.substring(idCardNumberLocal.length - 6)
            // Rules are checked in order and only the first failure is shown, so an empty new
            // password together with a wrong ID suffix reports the ID error.
            when {
                idCardNumber.isEmpty() -> {
                    error = "请输入身份证后六位"
                }
                !lastStr.equals(idCardNumber, ignoreCase = true) -> {
                    error = "身份证后六位不正确"
                }
                password.isEmpty() -> {
                    error = "请输入新密码"
                }
                password.length < 4 -> {
                    error = "新密码不能小于4位数"
                }
                passwordConfirm.isEmpty() -> {
                    error = "请确认新密码"
                }
                passwordConfirm.length < 4 -> {
                    error = "确认密码长度不能小于4位数"
                }
                password != passwordConfirm -> {
                    error = "两次密码输入不一致"
                }
                else -> {
                }
            }
        }
        if (error.isNotEmpty()) {
            ToastUtils.showShort(error)
            return false
        }
        return true
    }
}
