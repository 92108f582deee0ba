/*
 * Handles a password reset: the View exposes the form fields as read-only properties and can hide
 * a wait dialog, while resetPassword on the Presenter takes no arguments.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.VoidData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface ResetPwdContract {
    interface View : IView {
        val idCardNumber: String
        val oldPassword: String
        val newPassword: String
        val newPwdConfirm: String
        fun waitDialogHide()
    }

    interface Presenter : IPresenter<View> {
        fun resetPassword()
    }

    interface Model : IModel {
        fun resetPassword(password: String): Observable<HttpResult<VoidData?>>
    }

    /**
     * ModelV2 differs from Model only in also taking oldPassword, and both return nullable
     * VoidData.
     */
    interface ModelV2 : IModel {
        fun resetPassword(oldPassword: String, password: String): Observable<HttpResult<VoidData?>>
    }
}
