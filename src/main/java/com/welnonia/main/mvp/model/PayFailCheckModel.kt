/*
 * Asks the API service to check an order whose payment failed, looked up by order number. The
 * result string may be null, so callers must handle an empty answer.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.PayFailCheckContract
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class PayFailCheckModel : BaseModel(), PayFailCheckContract.Model {

    override fun check(orderNum: String): Observable<HttpResult<String?>> {
        return ApiHelper.getService().orderPayFailCheck(orderNum)
    }
}
