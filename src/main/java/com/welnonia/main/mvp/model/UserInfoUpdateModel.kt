/*
 * Sends a profile update to ApiHelper.service through the UserInfoUpdateContract model interface.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.UserInfoUpdateContract
import com.welnonia.main.mvp.model.bean.VoidData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class UserInfoUpdateModel : BaseModel(), UserInfoUpdateContract.Model {

    override fun updateUserInfo(nickname: String?, sex: Boolean, headImageUrl: String?): Observable<HttpResult<VoidData>> {
        // A null nickname is sent as an empty string, while a null headImageUrl is passed on as
        // null.
        return ApiHelper.service.updateUserInfo(nickname ?: "", sex, headImageUrl)
    }

}
