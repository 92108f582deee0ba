/*
 * Shows a paged, pull-to-refresh list of FlowUseRecordModel records in swpie_view, with the data
 * loaded through the presenter. A pull-down calls loadRecord(true) and a load-more calls
 * loadRecord(false). The presenter answers through loadSuccess, showEmpty, showError or
 * showDefaultMsg, and each of these calls refreshCompleted on the list. Subclasses implement
 * setupTypeList, which receives each loaded list before the adapter does.
 */
package com.welnonia.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.welnonia.main.R
import com.welnonia.main.mvp.contract.FlowUseRecordContract
import com.welnonia.main.mvp.model.bean.FlowUseRecordModel
import com.welnonia.main.mvp.presenter.FlowUseRecordPresenter
import com.welnonia.main.ui.adapter.FlowUseRecordAdapter
import com.lib.core.base.BaseMvpFragment
import com.lib.core.ext.showToast
import `in`.srain.cube.views.ptr.PtrClassicDefaultHeader
import `in`.srain.cube.views.ptr.swipe.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_flow_use_record_older.view.*

abstract class AbsFlowUseRecordFragment : BaseMvpFragment<FlowUseRecordContract.View, FlowUseRecordContract.Presenter>(), FlowUseRecordContract.View {

    // Assigned only in initView, so loadSuccess must not run before initView or this lateinit
    // field throws.
    private lateinit var mAdapter: FlowUseRecordAdapter

    override fun createPresenter(): FlowUseRecordContract.Presenter = FlowUseRecordPresenter(mActivity)

    override fun attachLayoutRes(): Int = R.layout.fragment_flow_use_record_older

    override fun initView(view: View) {
        super.initView(view)
        requireView().swpie_view.setLinearManager()
        requireView().swpie_view.setItemAnimator(DefaultItemAnimator())
        requireView().swpie_view.setEmptyView(R.layout.layout_list_text_empty)
        requireView().swpie_view.setHeaderView(PtrClassicDefaultHeader(mActivity))
        requireView().swpie_view.addFooterView(R.layout.footer_layout_default)
        mAdapter = FlowUseRecordAdapter(mActivity)
        requireView().swpie_view.setAdapter(mAdapter)
        requireView().swpie_view.setRefreshWhenEmpty(true)
        requireView().swpie_view.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                mPresenter?.loadRecord(true)
            }

            override fun onLoadMore(totalPage: Int, currentPage: Int) {
                mPresenter?.loadRecord(false)
            }

            // Sends no request; it only shows a toast.
            override fun onAnyMore() {
                this@AbsFlowUseRecordFragment.showToast("没有更多了")
            }
        })
    }

    override fun lazyLoad() {
        // The 300 ms delay defers the first refresh; the null-safe view lookup inside skips it if
        // the view is gone by then, where requireView would throw.
        requireView().swpie_view.postDelayed({
            view?.swpie_view?.autoRefresh()
        }, 300)
    }

    override fun showEmpty() {
        view?.swpie_view?.showEmpty()
        // Called even on empty so the refresh started by pull-down or autoRefresh is still ended.
        requireView().swpie_view.refreshCompleted()
    }

    override fun loadSuccess(isRefresh: Boolean, list: List<FlowUseRecordModel>, isAnyMore: Boolean) {
        // Runs before the adapter gets the list, so the subclass handles each page first.
        setupTypeList(list)
        mAdapter.refresh(list, isRefresh)
        requireView().swpie_view.refreshCompleted()
        requireView().swpie_view.setHasMore(isAnyMore)
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        // Errors also end the refresh, or the list would stay in its loading state.
        requireView().swpie_view.refreshCompleted()
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        requireView().swpie_view.refreshCompleted()
    }

    protected abstract fun setupTypeList(list: List<FlowUseRecordModel>)
}
