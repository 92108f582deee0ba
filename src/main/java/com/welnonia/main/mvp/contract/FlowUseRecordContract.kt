/*
 * Loads usage records in batches: the Presenter takes only a refresh flag, and the View receives
 * each batch or an empty state.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.FlowUseRecordModel
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface FlowUseRecordContract {

    interface View : IView {
        fun loadSuccess(isRefresh: Boolean, list: List<FlowUseRecordModel>, isAnyMore: Boolean)
        fun showEmpty()
    }

    interface Presenter : IPresenter<View> {
        fun loadRecord(isRefresh: Boolean)
    }

    interface Model : IModel {
        /**
         * This call pages by a lastDate string rather than by number, so the Presenter must keep
         * that cursor between calls.
         */
        fun loadRecord(lastDate: String): Observable<HttpResult<MutableList<FlowUseRecordModel>>>
    }
}
