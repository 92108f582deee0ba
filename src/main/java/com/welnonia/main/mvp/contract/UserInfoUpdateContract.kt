/*
 * Edits the profile: the Presenter uploads an avatar file and updates the nickname, the sex flag
 * and the head image url, and the View receives UserInfoData.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.UserInfoData
import com.welnonia.main.mvp.model.bean.VoidData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface UserInfoUpdateContract {

    interface View : IView {
        fun updateSuccess(userInfo: UserInfoData)
    }

    interface Presenter : IPresenter<View> {
        fun updateUserInfo(nickname: String?, sex: Boolean, headImageUrl: String?)
        fun uploadAvatar(filePath: String?)
    }

    interface Model : IModel {
        /**
         * Returns VoidData, while updateSuccess needs UserInfoData, so the object passed to the
         * View does not come from this response.
         */
        fun updateUserInfo(nickname: String?, sex: Boolean, headImageUrl: String?): Observable<HttpResult<VoidData>>
    }
}
