/*
 * Shows a paged list of bills and opens the details screen for the tapped bill's buildTime.
 * Refresh and load-more results arrive on listLiveData and either replace the list or append to
 * it, with the matching indicator closed. The screen always listens for network changes,
 * registering in onCreate and unregistering in onDestroy. Every network callback updates the bill
 * message in the view model. Each callback after the first also reloads the list when a network is
 * available.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import com.welnonia.fisher.R
import com.welnonia.fisher.ui.adapter.BillListAdapter
import com.welnonia.fisher.ui.viewmodel.BobyBillListViewModel
import com.welnonia.fisher.databinding.ActivityBobyBillListBinding
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = RouterActivityPath.Boby.BILL_LIST)
class BobyBillListActivity : BaseToolbarActivity<ActivityBobyBillListBinding, BobyBillListViewModel>() {
    /**
     * Stays false until the first network callback has been seen; it is used only to skip the
     * reload on that callback.
     */
    private var isHandleNetChange = false
    private val adapter by lazy { BillListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boby_bill_list)
        dataBinding.recyclerView.adapter = adapter
        val refreshLayout: SmartRefreshLayout = dataBinding.refreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
        viewModel.listLiveData.observe(this, Observer {
            if (it.isRefresh) {
                adapter.setList(it.list)
                adapter.setEmptyView(R.layout.layout_empty_bill)
                refreshLayout.finishRefresh()
            } else {
                adapter.addData(it.list)
                refreshLayout.finishLoadMore()
            }
            refreshLayout.setNoMoreData(it.isNoDataMore)
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val bill = this@BobyBillListActivity.adapter.getItem(position)
            BobyBillDetailsActivity.launch(bill.buildTime)
        }
        // The list is already loading before the network subscription below, which is why the
        // first network callback does not reload it again.
        refreshLayout.autoRefresh()
        NetworkManager.getInstance().register(this)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        dataBinding.refreshLayout.finishLoadMore()
        dataBinding.refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().unregister(this)
    }

    override fun getVariableId(): Int? = 21

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        // Runs on every callback, including the first one and callbacks for NETWORK_NONE.
        viewModel.changeBillMsg()
        // the first network callback only updates the message, it does not refresh
        if (!isHandleNetChange) {
            isHandleNetChange = true
            return
        }
        // Example: the first callback only updates the message; a later NETWORK_NONE also only
        // updates it; a later callback with another type updates it and reloads the list.
        if (networkType != NetworkType.NETWORK_NONE) dataBinding.refreshLayout.autoRefresh()
    }

    override fun getViewModelClass() = BobyBillListViewModel::class.java

    companion object {
        fun launch() {
            ActivityUtils.startActivity(BobyBillListActivity::class.java)
        }
    }

}
