/*
 * Models certificate submission as picture uploads, each reported back with its type, followed by
 * a save whose Model call takes three image strings.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.CerInfoData
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface CertificationContract {
    interface View : IView {
        /**
         * Passes back the type given to upLoadPic with both the returned url and the local
         * filePath, so the view can tell which slot each upload fills.
         */
        fun onUploadSuccess(type: Int, url: String, filePath: String)
    }

    interface Presenter : IPresenter<View> {
        fun upLoadPic(type: Int, filePath: String)
        fun saveCertificate()
    }

    interface Model : IModel {
        fun saveCertificate(zm: String, fm: String, head: String): Observable<HttpResult<CerInfoData>>
    }
}
