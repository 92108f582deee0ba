/*
 * Fetches the box user's info as LoginData from the API service. The Observable is returned
 * unsubscribed, so the presenter decides when the request runs.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.MainContract
import com.welnonia.main.mvp.model.bean.LoginData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

open class MainModel : BaseModel(), MainContract.Model {

    override fun getBoxUserInfo(): Observable<HttpResult<LoginData>> {
        return ApiHelper.getService().getBoxUserInfo()
    }
}
