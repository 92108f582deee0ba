/*
 * Changes the password by sending the old and new passwords through ResetPassswordModelV2, after
 * validate has checked both against the same length and match rules. On success the view shows
 * loading and UdpManager's appUserDel is called. Unlike the other reset flow, nothing is saved
 * locally and the activity is not finished here.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context

import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.ResetPwdContract
import com.welnonia.main.mvp.model.ResetPassswordModelV2
import com.welnonia.main.udp.UdpManager
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter

class ResetPwdPresenter200(context: Context) :
    BasePresenter<ResetPwdContract.ModelV2, ResetPwdContract.View>(context),
    ResetPwdContract.Presenter {

    override fun createModel(): ResetPwdContract.ModelV2 {
        return ResetPassswordModelV2()
    }

    override fun resetPassword() {
        if (validate()) {
            val newPwd = mView!!.newPassword
            val oldPwd=mView!!.oldPassword
            mModel?.resetPassword(oldPwd, newPwd)
                ?.ss(mModel, mView) {
                    mView!!.showLoading()
                    UdpManager.getInstance().appUserDel()
                }
        }
    }

    /**
     * Checks run in order and stop at the first failure: the old password must be present and at
     * least 4 characters, then the new one, then its confirmation, and finally both new entries
     * must match. For example, an old password of abc fails on length before the new fields are
     * looked at.
     */
    fun validate(): Boolean {
        var error = ""
        val view = mView
        if (view != null) {
            val oldPwd = view.oldPassword
            val newPwd = view.newPassword
            val newPwdConfirm = view.newPwdConfirm
            when {
                oldPwd.isEmpty() -> {
                    error = "请输入原密码"
                }
                oldPwd.length<4-> {
                    error = "原密码不能小于4位数"
                }
                newPwd.isEmpty() -> {
                    error = "请输入新密码"
                }
                newPwd.length < 4 -> {
                    error = "新密码不能小于4位数"
                }
                newPwdConfirm.isEmpty() -> {
                    error = "请确认新密码"
                }
                newPwdConfirm.length < 4 -> {
                    error = "确认密码长度不能小于4位数"
                }
                newPwd != newPwdConfirm -> {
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
