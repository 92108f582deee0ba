/*
 * Resets the account password through the API service.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.ResetPwdContract
import com.welnonia.main.mvp.model.bean.VoidData
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class ResetPassswordModel : BaseModel(), ResetPwdContract.Model {

    override fun resetPassword(password: String): Observable<HttpResult<VoidData?>> {
        // The plain password is passed through NewMD5Encrypt.MD5Encode. The same encoded value is
        // then sent as both the new and the confirmation password, so the two fields always agree.
        var newpwd = NewMD5Encrypt.MD5Encode(password)
        val map = java.util.HashMap<String, String>()
        map["newPassword"] = newpwd
        map["confirmPassword"] = newpwd
        return ApiHelper.getService().resetPassword(newpwd, newpwd)
    }
}
