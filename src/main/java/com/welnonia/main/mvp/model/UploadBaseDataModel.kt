/*
 * Thin wrappers hand upload and config requests straight to ApiHelper.service and return its
 * Observables unsubscribed. The two uploadInfo overloads reach different endpoints and return
 * different result types.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.app.App
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.model.bean.ConfigData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.BaseBean
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import okhttp3.RequestBody

open class UploadBaseDataModel : BaseModel() {

    fun uploadInfo(dataType: String, data: String): Observable<HttpResult<BaseBean>> {
        return ApiHelper.service.uploadInfo(dataType, data)
    }

    fun uploadInfo(data: RequestBody): Observable<HttpResult<String>> {
        return ApiHelper.service.uploadInfoNew(data)
    }

    fun getMobileConfig(): Observable<HttpResult<ConfigData>> {
        // Reads the current network type from the App singleton each time the method is called.
        return ApiHelper.service.getMobileConfig(App.instance.netType.type)
    }
}
