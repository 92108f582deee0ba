/*
 * Fetches the set-top box's version info from the API service as a BoxInfoBean result. The
 * Observable is returned unsubscribed, so the caller decides when the request runs.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.bean.BoxInfoBean
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.BoxInfoContract
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

open class BoxInfoModel : BaseModel(), BoxInfoContract.Model {


    /**
     * 获取机顶盒版本号
     */
    override fun getBoxVersion(): Observable<HttpResult<BoxInfoBean>> {
        return ApiHelper.getService().getBoxVer()
    }
}
