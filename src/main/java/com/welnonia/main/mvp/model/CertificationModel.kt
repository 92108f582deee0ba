/*
 * Submits certificate data through the API service, passing the three given strings as request
 * values.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.CertificationContract
import com.welnonia.main.mvp.model.bean.CerInfoData
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import java.net.URLDecoder

class CertificationModel : BaseModel(), CertificationContract.Model {

    override fun saveCertificate(
        zm: String,
        fm: String,
        head: String
    ): Observable<HttpResult<CerInfoData>> {
        // Each string is URL-decoded before sending, so "%2F" becomes "/" and "+" becomes a space.
        // A malformed escape makes URLDecoder throw here, before any Observable is returned.
        return ApiHelper.getService().saveCertificate(URLDecoder.decode(zm), URLDecoder.decode(fm), URLDecoder.decode(head))
    }
}
