/*
 * Pages through the app download list for a tab and drops incomplete entries. It publishes each
 * page to the UI as a keyed map through a SingleLiveEvent, then resumes downloads whose status is
 * still DOWNLOADING. Refresh stops all downloads and resets paging to page 1, and load-more
 * advances pageNum before it requests. pageNum is shared by both commands, and a failed load-more
 * rolls it back so the next attempt asks for the same page again.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.download.AppDownloadUtil
import com.welnonia.fisher.download.DownloadAppService
import com.welnonia.fisher.download.DownloadManager
import com.welnonia.fisher.download.EDownloadSataus
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.bean.PageList
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.weight.SuperRefreshLayout

class TabAppListViewModel : BaseViewModel() {
    companion object {
        /**
         * These are the keys of the map posted on dataLiveData, which observers read back by name.
         */
        const val KAY_NO_DATA_MORE = "KAY_NO_DATA_MORE" //表示无更多数据
        const val KAY_DATAS = "KAY_DATAS" //数据源
        const val KAY_IS_REFRESH = "KAY_IS_REFRESH" //是否刷新
    }

    private var pageNum = 1
    val dataLiveData = SingleLiveEvent<MutableMap<String, Any>>()
    val onRefreshCommand = BindingCommand<SuperRefreshLayout>(object : BindingAction<SuperRefreshLayout> {
            override fun call(refreshLayout: SuperRefreshLayout?) {
                // Running downloads stop here, and loadData restarts any entries still marked
                // DOWNLOADING.
                DownloadManager.stopAllDownload()
                pageNum = 1
                loadData(true, refreshLayout)
            }
        }
    )

    val onLoadMoreCommand = BindingCommand<SuperRefreshLayout>(object : BindingAction<SuperRefreshLayout> {
            override fun call(refreshLayout: SuperRefreshLayout?) {
                pageNum++
                loadData(false, refreshLayout)
            }
        }
    )

    /**
     * 分页加载数据
     *
     * @param isRefresh      是否是刷新
     * @param refreshLayout 刷新的布局
     */
    private fun loadData(isRefresh: Boolean, refreshLayout: SuperRefreshLayout?) {
        // The page is captured now because a later command may change pageNum while this request
        // is running.
        val requestedPage = pageNum
        launch {
            val pageList = try {
                AppRepository.queryAppDownloadList(requestedPage)
            } catch (e: Throwable) {
                // The rollback happens only if no newer command has moved pageNum. For example,
                // load-more raises it to 3, the request fails, and pageNum goes back to 2. Page 1
                // is never rolled back.
                if (requestedPage > 1 && pageNum == requestedPage) pageNum = requestedPage - 1
                throw e
            }
            //数据完整性校验
            val needDownloadPageList = pageList.datas
                .filter { !TextUtils.isEmpty(it.md5) }
                .filter { !TextUtils.isEmpty(it.resPath) }
                .filter { !TextUtils.isEmpty(it.packageName) }
                .filter { it.versionCode > 0 }
                .map { AppDownloadUtil.getAppStatus(it); it }
                .filter { !(it.packageName == AppUtils.getAppPackageName() && it.downloadStatus == EDownloadSataus.OPEN) }
                .toList()
            // KAY_DATAS holds entries with non-empty md5, resPath and packageName and a positive
            // versionCode, with their status refreshed. This app's own entry is left out when its
            // status is OPEN.
            val map = mutableMapOf<String, Any>()
            // The no-more-data check uses the requested page, not the current pageNum.
            map[KAY_NO_DATA_MORE] = pageList.isNoMoreData(requestedPage)
            map[KAY_IS_REFRESH] = isRefresh
            map[KAY_DATAS] = needDownloadPageList.toMutableList()
            dataLiveData.postValue(map)
            //下载所有未完成的APP
            needDownloadPageList.forEach {
                // Only DOWNLOADING entries resume, and each one starts both the service and
                // AppDownloadUtil's download.
                if (it.downloadStatus == EDownloadSataus.DOWNLOADING) {
                    DownloadAppService.startService(App.context, it.resPath, it.md5)
                    AppDownloadUtil.startDownload(it)
                }
            }
        }
    }

}
