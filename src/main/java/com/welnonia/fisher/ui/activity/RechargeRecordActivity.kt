/*
 * Shows a paged list of recharge records in a refresh layout that is fed by the view model's
 * listLiveData. Pull-to-refresh calls viewModel.refresh() and load-more calls loadMore(). Each
 * emission either replaces or extends the adapter data, then ends the matching spinner and sets
 * the no-more-data flag. Errors stop both spinners and show the error state. The activity
 * registers with NetworkManager in onCreate and unregisters in onDestroy; it ignores the first
 * network callback and closes on any later one that reports a connection.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityRchargeRecordBinding
import com.welnonia.fisher.ui.adapter.RechargeRecordAdapter
import com.welnonia.fisher.ui.viewmodel.RechargeRecordModel
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseToolbarActivity

class RechargeRecordActivity : BaseToolbarActivity<ActivityRchargeRecordBinding, RechargeRecordModel>() {

    companion object {
        /**
         * Needs no caller context, because the intent is built against App.instance.
         */
        fun launch() {
            ActivityUtils.startActivity(Intent(App.instance, RechargeRecordActivity::class.java))
        }
    }

    /**
     * Both finish calls are made because the failed request may have been a refresh or a
     * load-more.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        dataBinding?.refreshLayout?.showError()
        dataBinding?.refreshLayout?.run {
            finishLoadMore()
            finishRefresh()
        }
    }

    /**
     * Set by the first onNetWorkStateChange call, so that call is skipped and only later changes
     * act.
     */
    private var isHandleNetChange = false
    private val rechargeRecordAdapter: RechargeRecordAdapter by lazy { RechargeRecordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarVisibility(this, true)
        setContentView(R.layout.activity_rcharge_record)
        NetworkManager.getInstance().register(this)
        dataBinding?.refreshLayout?.adapter = rechargeRecordAdapter
        dataBinding?.refreshLayout?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The empty view's button passes 1 to MainActivity.launch instead of retrying the request.
        dataBinding?.refreshLayout?.getEmptyView()?.run {
            findViewById<TextView>(R.id.tv_msg).text = "您还未购买过任何波贝套餐"
            findViewById<TextView>(R.id.retry_click_id).apply {
                this.text = "购买波贝"
                this.visibility = View.VISIBLE
                setOnClickListener {
                    MainActivity.launch(1)
                }
            }
        }
        // Opens the order details for the id of the tapped record.
        rechargeRecordAdapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailsActivity.launch(rechargeRecordAdapter.getItem(position).id)
        }
        // isRefresh picks replace or append. A refresh emission with 20 items leaves 20 rows, and
        // a following load-more emission with 20 items makes 40.
        viewModel.listLiveData.observe(this) {
            val list = it.list
            if (it.isRefresh) {
                rechargeRecordAdapter.setList(list)
                dataBinding!!.refreshLayout.finishRefresh()
            } else {
                rechargeRecordAdapter.addData(list)
                dataBinding!!.refreshLayout.finishLoadMore()
            }
            // Applied after either path, so the footer stops offering load-more once the view
            // model reports no more data.
            dataBinding!!.refreshLayout.setNoMoreData(it.isNoDataMore)
        }
        // The first lambda handles pull-to-refresh and the second handles load-more.
        dataBinding!!.refreshLayout.setOnRefreshLoadMoreListener({
            viewModel.refresh()
        }, {
            viewModel.loadMore()
        })
        // Starts the initial load through the refresh listener set above.
        dataBinding!!.refreshLayout.autoRefresh()
    }

    override fun getVariableId(): Int? {
        return 22
    }

    override fun getViewModelClass(): Class<RechargeRecordModel> {
        return RechargeRecordModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        NetworkManager.getInstance().unregister(this)
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        if (isHandleNetChange.not()) {
            isHandleNetChange = true
            return
        }
        // Any connection type other than NETWORK_NONE closes the screen; losing the connection
        // leaves it open.
        if (networkType != NetworkType.NETWORK_NONE) {
            finish()
        }
    }
}
