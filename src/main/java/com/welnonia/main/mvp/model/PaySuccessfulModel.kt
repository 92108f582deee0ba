/*
 * After a successful payment, calls flowOverClose on the API service for this box. The box is
 * identified by its MAC address from Util and the user by the mobile number from UserManager, both
 * read when the method is called.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.PaySuccessfulContract
import com.welnonia.main.mvp.model.bean.BoxAllowPayData
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.Util
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class PaySuccessfulModel : BaseModel(), PaySuccessfulContract.Model {

    override fun flowOverClose(): Observable<HttpResult<BoxAllowPayData?>> {
        return ApiHelper.getService().flowOverClose(
        Util.getMacAddress(),
        UserManager.getMobile()
    )
    }

}
