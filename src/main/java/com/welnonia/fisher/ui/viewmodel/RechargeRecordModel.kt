/*
 * Supplies a paged list of recharge records, fetching each page from the repository by the base
 * class's pageNum; buyBobyClick opens MainActivity with argument 1.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.RechargeRecordInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.MainActivity
import com.lib.core.base.BasePageViewModel
import com.lib.core.bean.PageList

class RechargeRecordModel : BasePageViewModel<RechargeRecordInfo>() {
    fun buyBobyClick() {
        MainActivity.launch(1)
    }

    override suspend fun loadData(): PageList<RechargeRecordInfo> = AppRepository.queryOrderRecord(pageNum)
}
