/*
 * Registers or logs in the device using its IMEI and phone model, both read through Util. Each
 * method reads these values when it is called, so the returned Observable carries the values from
 * that moment.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.app.App
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.LoginContract
import com.welnonia.main.mvp.model.bean.LoginData
import com.welnonia.main.utils.Util
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class LoginModel : BaseModel(), LoginContract.Model {

    override fun register(): Observable<HttpResult<LoginData>> {
        val imei = Util.getImei(App.instance)
        val mobileModel = Util.getMobileModel()
        return ApiHelper.getService()
            .register(
            imei,
            mobileModel,
            "0"
        )
    }

    override fun login(): Observable<HttpResult<LoginData>> {
        val imei = Util.getImei(App.instance)
        val mobileModel = Util.getMobileModel()
        return ApiHelper.getService().login(imei, mobileModel)
    }
}
