/*
 * Covers login and registration: the View supplies the mobile number, the password and the
 * agreement state, and hears of success or failure.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.LoginData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface LoginContract {
    interface View : IView {
        fun getMobile(): String
        fun getPassword(): String
        fun isAgreeUserAgreement(): Boolean
        fun loginSuccess(isNewUser: Boolean)
        fun loginFail()
    }

    interface Presenter : IPresenter<View> {
        fun getMobile(): String
        fun getPassword(): String
        fun getDialogMsg(): String
        fun login()
        fun doRegister()

        /**
         * Overloads login() with an isForceLogin flag, and validate returns a String rather than a
         * Boolean.
         */
        fun login(isForceLogin: Boolean)
        fun validate(): String
    }

    interface Model : IModel {
        /**
         * Neither login nor register takes parameters, so the credentials do not travel through
         * these signatures.
         */
        fun login(): Observable<HttpResult<LoginData>>
        fun register(): Observable<HttpResult<LoginData>>
    }
}
