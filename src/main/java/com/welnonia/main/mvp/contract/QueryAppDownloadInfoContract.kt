/*
 * Runs a typed app-info query in which Presenter.loadData(type) pairs with
 * Model.loadDataInfo(type), and querySuccess accepts a nullable list even though the Model's list
 * is not nullable.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.bean.AppDownloadInfo
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface QueryAppDownloadInfoContract {

    interface View : IView {
        fun querySuccess(data: MutableList<AppDownloadInfo>?)
    }

    interface Presenter : IPresenter<View> {
        fun loadData(type: Int)
    }

    interface Model : IModel {
        fun loadDataInfo(type: Int): Observable<HttpResult<MutableList<AppDownloadInfo>>>
    }
}
