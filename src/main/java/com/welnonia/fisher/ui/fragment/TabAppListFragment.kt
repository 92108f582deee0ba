/*
 * Shows the list of downloadable apps in a pull-to-refresh list. The view model posts a map
 * holding the items, whether they come from a refresh, and whether more pages exist. The fragment
 * replaces or appends rows from it and sets the no-more-data state. Download progress and install
 * or remove events from the event bus update single rows. MainActivity calls refreshData when the
 * tab is shown again, and downloads are stopped when the fragment is destroyed.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.databinding.FragmentTabAppBinding
import com.welnonia.fisher.download.DownloadManager
import com.welnonia.fisher.event.AppInstallEvent
import com.welnonia.fisher.event.DownloadEvent
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.adapter.TabAppListAdapter
import com.welnonia.fisher.ui.viewmodel.TabAppListViewModel
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent

/**
 * 应用下载 tab
 */
class TabAppListFragment : BaseFragment<FragmentTabAppBinding, TabAppListViewModel>() {

    /**
     * Created on first use in initView and shared by the list, the click handler and the bus
     * events.
     */
    private val adapter by lazy { TabAppListAdapter() }

    override fun initView(view: View) {
        super.initView(view)
        binding?.superRefreshLayout?.run {
            // This layout is shown when the list has no rows.
            emptyId = R.layout.layout_list_text_empty
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Progress updates redraw single rows; the change animation would make them flicker.
            (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            adapter = this@TabAppListFragment.adapter
            // The refresh and load-more commands are bound in the layout; this fires the first load.
            autoRefresh()
        }
        // Opens the details page for the app at the clicked position.
        adapter.setOnItemClickListener { _, _, position ->
            RouterManager.toAppDownloadDetails(adapter.getItem(position))
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.dataLiveData?.observe(this, Observer {
            // Both the refresh and the load-more spinners stop, whichever of them started this
            // load.
            finishRefresh()
            @Suppress("UNCHECKED_CAST")
            val list = it[TabAppListViewModel.KAY_DATAS] as MutableList<AppDownloadInfo>
            // Only a refresh replaces the list; later pages are appended.
            if (it[TabAppListViewModel.KAY_IS_REFRESH] == true) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // A missing flag counts as more data, so load-more stays on.
            binding?.superRefreshLayout?.setNoMoreData(it[TabAppListViewModel.KAY_NO_DATA_MORE] == true)
        })
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // On a failed load the error view is shown and both spinners are stopped.
        binding?.superRefreshLayout?.showError()
        finishRefresh()
    }

    private fun finishRefresh() {
        binding?.superRefreshLayout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Reloads only while the list is empty, so a filled list is not reloaded on every tab switch.
     */
    fun refreshData() {
        if (adapter.data.isEmpty()) {
            binding?.superRefreshLayout?.autoRefresh()
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A DownloadEvent updates one row's status and percent; an AppInstallEvent updates rows by
        // package name when an app is installed or removed.
        when (event) {
            is DownloadEvent -> adapter.changeStatus(event.downloader, event.downloadSataus, event.percent)
            is AppInstallEvent -> adapter.installAppChange(event.isRemove, event.packageName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Downloads are stopped when this fragment is destroyed.
        DownloadManager.stopAllDownload()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_tab_app
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int = 21

    override fun getViewModelClass(): Class<TabAppListViewModel> = TabAppListViewModel::class.java

    /**
     * Without this, onBusEvent receives no download or install events.
     */
    override fun useEventBus(): Boolean = true
}
