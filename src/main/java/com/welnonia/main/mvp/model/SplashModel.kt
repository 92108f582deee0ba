/*
 * Requests the app flow list, passing a user type chosen only by Util.isBirdHx().
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.bean.ForceDownAppInfo
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.SplashContract
import com.welnonia.main.utils.Util
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class SplashModel : BaseModel(), SplashContract.Model {

    override fun getFlowAppList(): Observable<HttpResult<ForceDownAppInfo>> {
        // True becomes "1" and false becomes "0", and the value is sent as a string.
        val userType: Int = if (Util.isBirdHx()) 1 else 0
        return ApiHelper.service.getAppFlowAppList(userType.toString())
    }
}
