/*
 * Splits the paged app-download list into a View, a Presenter bound to it through
 * IPresenter<View>, and a Model that fetches one page as an Observable.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.bean.AppDownloadInfo
import com.lib.core.base.IModel
import com.lib.core.base.IPageView
import com.lib.core.base.IPresenter
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface AppDownloadContract {

    interface View : IPageView {
        fun loadSuccess(list: MutableList<AppDownloadInfo>, isRefresh: Boolean, isAnyMore: Boolean)
        fun showEmpty()
    }

    interface Presenter : IPresenter<View> {
        fun refresh()
        fun loadMore()
    }

    interface Model : IModel {
        /**
         * pageNum is the only paging input, and refresh and loadMore take no arguments, so the
         * Presenter implementation has to track which page comes next.
         */
        fun loadData(pageNum: Int): Observable<HttpResult<MutableList<AppDownloadInfo>>>
    }
}
