/*
 * Shows a paged list of usage records whose type comes from the fragment arguments and is passed
 * to the view model as businessId. Pull-to-refresh and load-more gestures call the view model's
 * refresh and loadMore, and one automatic refresh runs when the view is set up. Each result posted
 * to listLiveData has every amount divided by 1024, updates the adapter's running maximum, and
 * then either replaces or extends the rows. Every result and every error stops both the refresh
 * and load-more indicators.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.FragmentFlowUseRecordBinding
import com.welnonia.fisher.ui.adapter.FlowUseRecordAdapter
import com.welnonia.fisher.ui.viewmodel.FlowUseRecordViewModel
import com.lib.core.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FlowUseRecordFragment : BaseFragment<FragmentFlowUseRecordBinding, FlowUseRecordViewModel>() {

    private val adapter by lazy {
        FlowUseRecordAdapter()
    }

    /**
     * Holds TYPE_SATELLITE until onCreate reads the argument.
     */
    private var type: Int = FlowUseRecordFragment.TYPE_SATELLITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to TYPE_SATELLITE when there are no arguments or the key is absent.
        type = arguments?.getInt(EXTRA_TYPE, FlowUseRecordFragment.TYPE_SATELLITE) ?: FlowUseRecordFragment.TYPE_SATELLITE
        // onCreate runs before the view exists, so businessId is already set when autoRefresh in
        // initView starts the first load.
        viewModel?.businessId = type
    }

    override fun initView(view: View) {
        super.initView(view)
        binding?.run {
            recyclerView.run {
                itemAnimator = DefaultItemAnimator()
                adapter = this@FlowUseRecordFragment.adapter
            }
        }

        binding?.refreshLayout?.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel?.loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel?.refresh()
                }

            })
            // Starts a refresh without a user gesture, which goes through onRefresh to
            // viewModel.refresh() and loads the first page.
            autoRefresh()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.listLiveData?.observe(this, Observer {
            // A result may answer either a refresh or a load more, so both indicators are stopped.
            finishRefresh()
            // The maximum starts from the adapter's current value on later pages and from 0 on a
            // refresh, whose rows replace the old ones.
            var maxValue = if (it.isRefresh) 0.0 else adapter.maxAmount
            it.list.forEach { flowUseRecordInfo ->
                val amount = flowUseRecordInfo.amount / 1024
                maxValue = maxValue.coerceAtLeast(amount)
                flowUseRecordInfo.amount = amount
            }

            // Set before setList or addData so that rows bound afterwards see the new maximum. For
            // example, with a previous max of 3.0 and a new page of 2048.0 and 5120.0, the amounts
            // become 2.0 and 5.0 and the max becomes 5.0.
            adapter.maxAmount = maxValue

            if (it.isRefresh) {
                adapter.setList(it.list)
                // The empty layout is attached only on refresh, so it appears when the first page
                // has no rows.
                adapter.setEmptyView(R.layout.layout_list_text_empty)
            } else {
                adapter.addData(it.list)
            }
            // When isNoDataMore is true, the layout stops offering further load-more.
            binding?.refreshLayout?.setNoMoreData(it.isNoDataMore)
        })
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Without this, a failed request would leave the refresh or load-more indicator spinning.
        finishRefresh()
    }

    fun finishRefresh() {
        binding?.refreshLayout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModelClass(): Class<FlowUseRecordViewModel> {
        return FlowUseRecordViewModel::class.java
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_flow_use_record
    }

    override fun initVariableId(): Int {
        return 21
    }

    companion object {

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmField
        val TYPE_SATELLITE = 1

        @JvmField
        val TYPE_BSP = 2

        /**
         * The type is stored in the arguments, where onCreate reads it back under EXTRA_TYPE.
         */
        fun newInstance(type: Int) = FlowUseRecordFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_TYPE, type)
            }
        }
    }
}
