/*
 * Loads pages of downloadable app records from AppDownloadModel and prepares them for the view.
 * refresh sets pageNum to 1 and loadMore advances it, and both then call loadData. loadData keeps
 * only records that pass checkDataIntegrity and sets each one's status through AppDownloadUtil. It
 * then hides an openable com.welnonia.fisher entry, hands the list to the view, and restarts the
 * download of any record whose status is DOWNLOADING.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.EDownloadSataus
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.AppDownloadContract
import com.welnonia.main.mvp.model.AppDownloadModel
import com.welnonia.fisher.download.DownloadAppService
import com.welnonia.main.utils.AppDownloadUtil
import com.lib.core.base.BasePresenter

class AppDownloadPresenter(context: Context) : BasePresenter<AppDownloadContract.Model, AppDownloadContract.View>(context),
        AppDownloadContract.Presenter {
    /**
     * Page cursor for paging; only refresh and loadMore change it, each time before they call
     * loadData.
     */
    private var pageNum = 1

    override fun createModel(): AppDownloadContract.Model {
        return AppDownloadModel()
    }

    override fun refresh() {
        pageNum = 1
        loadData()
    }

    override fun loadMore() {
        pageNum++
        loadData()
    }

    fun loadData() {
        // Captured before the request because pageNum can change before the reply arrives. For
        // example, if page 1 is requested and loadMore then sets pageNum to 2, this reply still
        // gets start = true and hasMore(1).
        val requestedPage = pageNum
        mModel?.loadData(requestedPage)?.ss(mModel, mView, false) {
            val start = requestedPage == 1
            // 获得原本数据
            var resultData = it.data
            //过滤需要下载的app
            val filterData = ArrayList<AppDownloadInfo>()
            resultData?.forEach { info ->
                if (info.checkDataIntegrity()) {
                    filterData.add(info)
                }
            }
            // When no valid record remains, the first page shows the empty state and later pages
            // report no more data, and nothing after this runs.
            if (checkEmptyAndCallback(filterData, start)) return@ss
            //初始化展示 app状态
            setupAppStatus(filterData)
            //特殊处理：可直接打开的 com.welnonia.fisher 不展示
            for (i in 0 until filterData.size) {
                // downloadStatus is read after setupAppStatus has gone over the list. Only the
                // first matching record is removed, and the loop stops at once so it never reads
                // indices that shifted after the removal.
                if (filterData[i].packageName == "com.welnonia.fisher" && filterData[i].downloadStatus == EDownloadSataus.OPEN) {
                    filterData.remove(filterData[i])
                    break
                }
            }
            // The view receives a new list built from filterData.
            mView?.loadSuccess(filterData.toMutableList(), start, it.hasMore(requestedPage))
            // Downloads are restarted only after the view has the list, and only for records still
            // marked DOWNLOADING.
            filterData.forEach { item ->
                //重新启动下载中的任务
                if (item.downloadStatus == EDownloadSataus.DOWNLOADING) {
                    DownloadAppService.startService(context, item.resPath, item.md5)
                    AppDownloadUtil.startDownload(item)
                }
            }
        }
    }

    // 初始化 app应用状态
    private fun setupAppStatus(data: List<AppDownloadInfo>) {
        // Any value returned by getAppStatus is not used; the later checks in loadData read each
        // info's downloadStatus.
        data.forEach { info ->
            AppDownloadUtil.getAppStatus(info)
        }
    }

    //是否有数据
    private fun checkEmptyAndCallback(data: List<AppDownloadInfo>?, isRefresh: Boolean): Boolean {
        // A null list and an empty list are both treated as no data.
        if (data.isNullOrEmpty() == true) {
            if (isRefresh) {
                mView?.showEmpty()
            } else {
                mView?.onNoAnyMore()
            }
            return true
        }
        return false
    }
}
