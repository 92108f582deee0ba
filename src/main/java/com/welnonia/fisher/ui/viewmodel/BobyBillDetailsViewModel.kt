/*
 * Pages through consumption details for one buildTime and posts each page to billListLiveData with
 * refresh and no-more-data flags. refresh resets pageNum to 1 and loadMore increments it, and each
 * then calls loadData. Network changes reach setNetworkChange through the @NetworkMonitor method,
 * which is enabled by useMonitorChange returning true.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.BillConsumeInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.base.BaseViewModel
import com.lib.core.bean.PageListLiveData
import com.lib.core.livedata.SingleLiveEvent

class BobyBillDetailsViewModel : BaseViewModel() {

    val billListLiveData = SingleLiveEvent<PageListLiveData<BillConsumeInfo>>()

    var pageNum: Int = 1

    fun refresh(buildTime:Long) {
        pageNum = 1
        loadData(buildTime)
    }

    fun loadMore(buildTime:Long) {
        pageNum += 1
        loadData(buildTime)
    }

    private fun loadData(buildTime:Long) {
        // Captured so that a later refresh or loadMore changing pageNum does not alter the page
        // this request uses.
        val page = pageNum
        launch {
            val queryDayConsumeDetails = try {
                AppRepository.queryDayConsumeDetails(buildTime, page)
            } catch (e: Exception) {
                // Rolls back a failed loadMore only if no newer call has moved pageNum: page 3
                // failing while pageNum is still 3 resets it to 2. The exception is then rethrown.
                if (pageNum == page && page > 1) pageNum = page - 1
                throw e
            }
            // Page 1 is marked as the first page, and the last-page flag is worked out from this
            // response for the page this request asked for.
            billListLiveData.postValue(
                PageListLiveData.build(
                    isRefresh = page == 1,
                    isNoDataMore = queryDayConsumeDetails.isNoMoreData(page),
                    list = queryDayConsumeDetails.datas
                )
            )
        }
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        setNetworkChange(networkType)
    }

    override fun useMonitorChange(): Boolean {
        return true
    }

}
