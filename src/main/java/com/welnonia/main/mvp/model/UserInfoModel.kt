/*
 * Fetches the current user's profile through ApiHelper.service.getUserInfo, with no arguments, and
 * leaves the caller to subscribe to the returned Observable.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.model.bean.UserInfoData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

open class UserInfoModel : BaseModel() {

    fun getUserInfo(): Observable<HttpResult<UserInfoData>> {
        return ApiHelper.service.getUserInfo()
    }
}
