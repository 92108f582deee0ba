/*
 * Groups the main screen's work: fetching box user info and user info, checking for a new version
 * and logging in, and the View reports isFromLoginMethod.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.LoginData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface MainContract {
    interface View : IView {
        fun isFromLoginMethod(): Boolean
    }

    interface Presenter : IPresenter<View> {
        fun getBoxUserInfo()
        fun getUserInfo()
        fun selectNewVersion()
        fun doLogin()
    }

    interface Model : IModel {
        fun getBoxUserInfo(): Observable<HttpResult<LoginData>>
    }
}
