/*
 * Shows the paged bill details for one buildTime taken from the intent. Pull-to-refresh and
 * load-more on the SmartRefreshLayout call the view model with that same buildTime. Each result on
 * billListLiveData either replaces the list or appends to it, depending on isRefresh, closes the
 * matching indicator and updates the no-more-data state. Errors close both indicators.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityBobyBillDetailsBinding
import com.welnonia.fisher.ui.adapter.BillDetailsAdapter
import com.welnonia.fisher.ui.viewmodel.BobyBillDetailsViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BobyBillDetailsActivity : BaseToolbarActivity<ActivityBobyBillDetailsBinding, BobyBillDetailsViewModel>() {

    private val adapter by lazy { BillDetailsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boby_bill_details)
        // Falls back to 0 when the extra is missing, and that value is still sent to every
        // request.
        val buildTime = intent.getLongExtra(EXTRA_BUILD_TIME, 0)
        val refreshLayout: SmartRefreshLayout = dataBinding.refreshLayout
        dataBinding.recyclerView.adapter = adapter
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore(buildTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh(buildTime)
            }
        })
        viewModel.billListLiveData.observe(this, Observer {
            if (it.isRefresh) {
                adapter.setList(it.list)
                // The empty view is set only on refresh results, so it shows when a refresh
                // returns an empty list.
                adapter.setEmptyView(R.layout.layout_empty_bill)
                refreshLayout.finishRefresh()
            } else {
                adapter.addData(it.list)
                refreshLayout.finishLoadMore()
            }
            // Runs after either branch, so a final page disables load-more and a later refresh
            // with more data enables it again.
            refreshLayout.setNoMoreData(it.isNoDataMore)
        })
        // Starts the first load through the onRefresh listener above, so the initial page uses
        // viewModel.refresh.
        refreshLayout.autoRefresh()
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Both indicators are closed because the failing request could have been either a refresh
        // or a load-more.
        dataBinding.refreshLayout.finishLoadMore()
        dataBinding.refreshLayout.finishRefresh()
    }

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass() = BobyBillDetailsViewModel::class.java

    companion object {
        const val EXTRA_BUILD_TIME = "EXTRA_BUILD_TIME"
        fun launch(buildTime: Long) {
            // Built on App.context so it can be launched without an activity at hand.
            val intent = Intent(App.context, BobyBillDetailsActivity::class.java)
            intent.putExtra(EXTRA_BUILD_TIME, buildTime)
            ActivityUtils.startActivity(intent)
        }
    }

}
