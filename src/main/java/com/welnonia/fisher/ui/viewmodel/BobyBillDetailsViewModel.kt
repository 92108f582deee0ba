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
        // The page number moves forward before the request starts; refresh puts it back to 1.
        pageNum += 1
        loadData(buildTime)
    }

    private fun loadData(buildTime:Long) {
        launch {
            val queryDayConsumeDetails = AppRepository.queryDayConsumeDetails(buildTime, pageNum)
            // Page 1 is marked as the first page, and the last-page flag is worked out from this
            // response for the current pageNum.
            billListLiveData.postValue(
                PageListLiveData.build(
                    isRefresh = pageNum == 1,
                    isNoDataMore = queryDayConsumeDetails.isNoMoreData(pageNum),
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
