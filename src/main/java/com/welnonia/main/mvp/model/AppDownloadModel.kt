/*
 * Serves the app-download screens by asking the API service for lists of downloadable apps, each
 * request tagged with the device's CPU ABIs. Both query methods go through getCpuType, which reads
 * the ABIs once and then reuses the string cached in the companion object on later calls.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.AppDownloadContract
import com.welnonia.main.mvp.contract.QueryAppDownloadInfoContract
import com.blankj.utilcode.util.DeviceUtils
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class AppDownloadModel : BaseModel(), AppDownloadContract.Model, QueryAppDownloadInfoContract.Model {

    companion object {
        @JvmStatic
        private var cpuType: String? = null
        /**
         * Joins the device ABIs with commas, e.g. ["arm64-v8a", "armeabi-v7a"] gives
         * "arm64-v8a,armeabi-v7a". If the join yields null, "" is returned and nothing is cached,
         * so the next call reads the ABIs again.
         */
        fun getCpuType(): String {
            if (cpuType != null)
                return cpuType ?: ""
            cpuType = DeviceUtils.getABIs()?.joinToString (",")
            return cpuType ?: ""
        }
    }

    override fun loadData(pageNum: Int): Observable<HttpResult<MutableList<AppDownloadInfo>>> {
        return ApiHelper.getService().queryAppDownloadList(pageNum, getCpuType())
    }

    override fun loadDataInfo(type: Int): Observable<HttpResult<MutableList<AppDownloadInfo>>> {
        return ApiHelper.getService().queryAppDownloadInfo(type, getCpuType())
    }
}
