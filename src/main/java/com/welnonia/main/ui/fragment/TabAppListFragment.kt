/*
 * Shows a pull-to-refresh list of downloadable apps, loaded through AppDownloadPresenter only when
 * BoxInfoManager reports support for EBoxVersion.A. lazyLoad checks that support and then starts a
 * delayed auto-refresh. The refresh listener calls the presenter, which answers through
 * loadSuccess, showEmpty, showError or showDefaultMsg; these fill mAdapter and end the refresh
 * indicator. Bus events clear or reload the list when the network changes or a UDP login succeeds,
 * and they update single rows when a download or app install changes. Downloads are deleted when
 * the network type changes and when the fragment is destroyed.
 */
package com.welnonia.main.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.DownloadManager
import com.welnonia.main.enums.EBoxVersion
import com.welnonia.main.event.DownloadEvent
import com.welnonia.main.mvp.contract.AppDownloadContract
import com.welnonia.main.mvp.presenter.AppDownloadPresenter
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.ui.activity.AppDownloadDetailActivity
import com.welnonia.main.ui.adapter.AppDownListAdapter
import com.welnonia.main.utils.BoxInfoManager
import com.blankj.utilcode.util.BarUtils
import com.lib.core.event.AppInstallEvent
import com.lib.core.event.BaseBusEvent
import `in`.srain.cube.views.ptr.PtrClassicDefaultHeader
import `in`.srain.cube.views.ptr.swipe.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_tab_app.*
import kotlinx.android.synthetic.main.layout_list_text_empty.view.*

class TabAppListFragment: BaseBXTFragment<AppDownloadContract.View,AppDownloadContract.Presenter>(),AppDownloadContract.View {
    private lateinit var mAdapter: AppDownListAdapter
    // Captured when the fragment is created and updated only in onBusEvent, so downloads are
    // deleted only when App's netType really differs from the last one seen.
    private var lastNetType: NetMode = App.getInstance().netType
    override fun createPresenter(): AppDownloadContract.Presenter {
       return AppDownloadPresenter(mActivity)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_tab_app
    }

    // Reads mAdapter, so it relies on initView having set it first; reading the lateinit field
    // earlier throws.
    override fun lazyLoad() {
        val canUseApp = BoxInfoManager.checkVersion(EBoxVersion.A)
        // The empty text is set before the branch: "no records" when the server supports
        // downloads, otherwise an upgrade prompt that also asks the user to tap to refresh.
        swpie_view?.emptyView?.txt_empty?.text = if(canUseApp) "暂无记录" else "当前服务器不支持应用下载，请尽快升级(点击刷新)"
        // Without support the list is cleared and the method returns before any refresh, so no
        // request reaches the presenter.
        if(!canUseApp){
            swpie_view.showEmpty()
            mAdapter.refresh(null)
            return
        }
        swpie_view?.hideEmpty()
        swpie_view?.let {
            // autoRefresh is posted 300 ms later on the view, and it goes through onRefresh below.
            it.postDelayed(object : Runnable {
                override fun run() {
                    it.autoRefresh()
                }

            }, 300)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        setupToolbar(view)
        val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_height_10dp_white))
        swpie_view.setLinearManager()
        swpie_view.addItemDecoration(itemDecoration)
        (swpie_view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        swpie_view.setEmptyView(R.layout.layout_list_text_empty)
        val header = PtrClassicDefaultHeader(mActivity)

        swpie_view.setHeaderView(header)
        swpie_view.addFooterView(R.layout.footer_layout_default)

        mAdapter = AppDownListAdapter(R.layout.item_app_download)
        //容器设置adapter
        swpie_view.adapter = mAdapter
        swpie_view.setRefreshWhenEmpty(true)
        swpie_view.setOnRefreshListener(object : OnRefreshListener {
            override fun onAnyMore() {

            }

            // Every running download is stopped before the first page is requested again.
            override fun onRefresh() {
                DownloadManager.stopAllDownload()
                mPresenter?.refresh()

            }

            override fun onLoadMore(totalPage: Int, currentPage: Int) {
                mPresenter?.loadMore()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val downloadInfo = adapter.getItem(i) as AppDownloadInfo
            // The item's current progress is passed along with the item itself.
            AppDownloadDetailActivity.launch(mActivity, downloadInfo,downloadInfo.progress)
        }

        // A tap calls autoRefresh, which goes to onRefresh and the presenter, not back through
        // lazyLoad's version check.
        swpie_view.emptyViewContainer.setOnClickListener {
            swpie_view.autoRefresh()
        }

    }

    lateinit var view_status_bar: View

    lateinit var id_tool_bar: Toolbar

    lateinit var tool_bar_title: TextView

    // When view is null, the three lateinit views must already be assigned, or the first access
    // throws.
    private fun setupToolbar(view: View?) {
        if (view != null) {
            view_status_bar = view.findViewById(R.id.view_status_bar)
            id_tool_bar = view.findViewById(R.id.id_tool_bar)
            tool_bar_title = view.findViewById(R.id.tool_bar_title)
        }
        view_status_bar.visibility = View.VISIBLE
        //设置toolbar的背景填充状态栏
        view_status_bar.layoutParams.height = BarUtils.getStatusBarHeight()
        id_tool_bar.setBackgroundResource(R.color.colorPrimary)
        view_status_bar.setBackgroundResource(R.color.colorPrimary)
        tool_bar_title.text = "应用"
    }

    override fun showEmpty() {
        // The empty view shows only when the list has no rows, so a failed load-more keeps the
        // rows already shown; the refresh always ends.
        if (mAdapter.itemCount == 0) {
            swpie_view?.showEmpty()
        }
        swpie_view.refreshCompleted()
    }

    override fun loadSuccess(
        list: List<AppDownloadInfo>,
        isRefresh: Boolean,
        isAnyMore: Boolean
    ) {
        swpie_view.hideEmpty()
        // A refresh replaces the rows and a load-more appends them; isAnyMore then decides whether
        // more pages can load.
        if (isRefresh) {
            mAdapter.refresh(list)
        } else {
            mAdapter.loadMore(list)
        }
        swpie_view.setHasMore(isAnyMore)
        swpie_view.refreshCompleted()
    }

    override fun onNoAnyMore() {
        swpie_view.setHasMore(false)
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        // After the base handling, errors go to showEmpty so the refresh indicator stops.
        showEmpty()
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        showEmpty()
    }

    override fun useEventBus(): Boolean {
        return true
    }


    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is NetChangeEvent) {
            // Other network modes are ignored. For example, if App's netType went from NORMAL to
            // BOXINGTONG, the list is cleared and all downloads are deleted, but nothing reloads
            // until a UDP login success event arrives.
            if (event.mode == NetMode.NORMAL || event.mode == NetMode.BOXINGTONG) {
                swpie_view.refreshCompleted()
                mAdapter.refresh(null)
                if(lastNetType != App.getInstance().netType){
                    lastNetType = App.getInstance().netType
                    DownloadManager.deleteAllDownload()
                }
                if(event.mode == NetMode.NORMAL){
                    lazyLoad()
                }
            }
        } else if (event is UdpLoginEvent) {
            if (event.udpLoginResultType == UdpLoginResultType.SUCCESSED) {
                lazyLoad()
            }
        }else if(event is DownloadEvent){
            // These two events update only the matching rows in the adapter and do not refresh the
            // list.
            mAdapter.changeStatus(event.downloader,event.downloadSataus,event.percent)
        }else if( event is AppInstallEvent){
            mAdapter.installAppChange(event.isRemove,event.packageName)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Downloads do not outlive the fragment.
        DownloadManager.deleteAllDownload()
    }

    fun refreshData() {
        // This does nothing unless the empty view is showing, so a list that already has rows is
        // not refreshed.
        if(swpie_view?.emptyViewContainer != null && swpie_view?.emptyViewContainer?.visibility == View.VISIBLE) {
            swpie_view.autoRefresh()
        }
    }

    companion object {
        /**
         * Each call returns a new fragment, not a shared one.
         */
        fun getInstance(): TabAppListFragment {
            return TabAppListFragment()
        }
    }

}
