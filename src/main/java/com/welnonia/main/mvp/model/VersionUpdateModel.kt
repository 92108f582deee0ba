/*
 * Asks the server for the newest app version through ApiHelper.service.selectNewVersion and
 * returns the Observable for the caller to subscribe to.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.model.bean.VersionInfo
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

open class VersionUpdateModel : BaseModel() {

    fun selectNewVersion(): Observable<HttpResult<VersionInfo>> {
        return ApiHelper.service.selectNewVersion()
    }
}
