/*
 * Loads flow-usage records from the API service, passing lastDate unchanged. The result type is
 * the bean class with the same simple name in the bean package, hence the fully qualified name.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.FlowUseRecordContract
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

open class FlowUseRecordModel : BaseModel(), FlowUseRecordContract.Model {

    override fun loadRecord(lastDate: String): Observable<HttpResult<MutableList<com.welnonia.main.mvp.model.bean.FlowUseRecordModel>>> {
        return ApiHelper.getService().loadRecord(lastDate)
    }

}
