/*
 * A paged daily bill list whose loadData, driven by BasePageViewModel through pageNum, also
 * refreshes today's usage figure. BaseApp.isBXTNet() decides whether that figure is shown and
 * which hint text billMsgOF holds. It is read at construction and again on each load, and
 * changeBillMsg can be called again to refresh the text.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.databinding.ObservableField
import com.welnonia.fisher.bean.BillConsumeInfo
import com.welnonia.fisher.bean.ConsumeCurrentUsageInfo
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseApp
import com.lib.core.base.BasePageViewModel
import com.lib.core.bean.PageList

class BobyBillListViewModel : BasePageViewModel<BillConsumeInfo>() {

    //今天已产生优鱼币 是否展示
    val todayUsedShowField = ObservableField<Boolean>()

    val currentUsageOF = ObservableField<ConsumeCurrentUsageInfo>()

    val billMsgOF = ObservableField<String>()


    init {
        todayUsedShowField.set(BaseApp.isBXTNet())
        changeBillMsg()
    }

    override suspend fun loadData(): PageList<BillConsumeInfo> {
        // Starts the usage query in its own coroutine without waiting for it, so the page result
        // is returned first.
        queryCurrentUsage()
        return AppRepository.queryDayConsume(pageNum)
    }

    private fun queryCurrentUsage() {
        todayUsedShowField.set(BaseApp.isBXTNet())
        //非北星通 不发起 今日消耗请求
        if (!BaseApp.isBXTNet()){
            return
        }
        launch {
            val queryCurrentUsage = AppRepository.queryCurrentUsage()
            currentUsageOF.set(queryCurrentUsage)
        }
    }


    fun changeBillMsg() {
        val pMsg = if (BaseApp.isBXTNet()) {
            "当前只显示本船主机盒内的账单"
        } else {
            "当前只查询截止至前一日的账单"
        }
        billMsgOF.set(pMsg)
    }

}
