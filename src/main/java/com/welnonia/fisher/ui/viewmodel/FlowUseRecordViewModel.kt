/*
 * Loads paged flow consumption records for the business in businessId, fetching one page per call
 * the base pager makes to loadData.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.FlowUseRecordInfo
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BasePageViewModel
import com.lib.core.bean.PageList

class FlowUseRecordViewModel:BasePageViewModel<FlowUseRecordInfo>() {

    var businessId = 0

    override suspend fun loadData(): PageList<FlowUseRecordInfo> {
        return AppRepository.queryFlowConsume(pageNum,businessId)
    }
}
