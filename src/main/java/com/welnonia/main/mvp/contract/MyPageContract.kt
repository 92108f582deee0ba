/*
 * Describes a user page whose Presenter fetches user info and checks for a new version; the Model
 * adds no calls, and the View accepts nullable UserInfoData.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.UserInfoData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView

interface MyPageContract {
    interface View : IView {
        fun loadSuccess(data: UserInfoData?)
    }

    interface Presenter : IPresenter<View> {
        fun getUserInfo()
        fun selectNewVersion()
    }

    interface Model : IModel {
    }
}
