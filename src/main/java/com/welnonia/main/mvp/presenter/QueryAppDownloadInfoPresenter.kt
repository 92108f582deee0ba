/*
 * Requests download info of a given type from AppDownloadModel, built by createModel, and hands
 * the response data to the view's querySuccess inside the ss success block.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context

import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.QueryAppDownloadInfoContract
import com.welnonia.main.mvp.model.AppDownloadModel
import com.lib.core.base.BasePresenter

class QueryAppDownloadInfoPresenter(context: Context) :
    BasePresenter<QueryAppDownloadInfoContract.Model, QueryAppDownloadInfoContract.View>(context),
    QueryAppDownloadInfoContract.Presenter {

    override fun createModel(): QueryAppDownloadInfoContract.Model {
        return AppDownloadModel()
    }

    override fun loadData(type: Int) {
        // A null model skips the request, because the safe calls end the chain.
        mModel?.loadDataInfo(type)?.ss(mModel, mView, true) {
            mView?.querySuccess(it.data)
        }
    }
}
