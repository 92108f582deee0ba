/*
 * Loads flow-usage records in pages. The queryDate of the last record received becomes the cursor
 * passed to the next request.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.FlowUseRecordContract
import com.welnonia.main.mvp.model.FlowUseRecordModel
import com.lib.core.base.BasePresenter

class FlowUseRecordPresenter(context: Context) : BasePresenter<FlowUseRecordContract.Model, FlowUseRecordContract.View>(context),
        FlowUseRecordContract.Presenter {

    private var lastDate = ""
    private val ary = arrayOf(43.93, 14.01, 15.6, 13.53, 20.8, 8.5, 98.22, 17.73, 16.33)

    override fun createModel(): FlowUseRecordContract.Model {
        return FlowUseRecordModel()
    }

    override fun loadRecord(isRefresh: Boolean) {
        // Refresh clears the cursor so the query starts again from the beginning.
        if (isRefresh) lastDate = ""
        mModel?.loadRecord(lastDate)?.ss(mModel, mView, false) {
            val item = it.data
            val loadEmpty = item.isNullOrEmpty()

            // An empty first page shows the empty state. An empty later page still reaches
            // loadSuccess, with hasMore set to false.
            if (isRefresh && loadEmpty) {
                mView?.showEmpty()
                return@ss
            }
            // The cursor advances only when records arrive; if the last record has queryDate X,
            // the next loadRecord(false) passes X.
            if (!loadEmpty) lastDate = item!![item.size - 1].queryDate
            mView?.loadSuccess(isRefresh, it.data, !loadEmpty)
        }

    }
}
