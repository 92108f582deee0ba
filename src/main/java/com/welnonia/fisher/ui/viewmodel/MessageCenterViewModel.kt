/*
 * Supplies pages of message center entries to the paging base class, calling readMessageStatus
 * once when created.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.MessageCenterInfo
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BasePageViewModel
import com.lib.core.bean.PageList

class MessageCenterViewModel : BasePageViewModel<MessageCenterInfo>() {

    init {
        AppRepository.readMessageStatus()
    }

    override suspend fun loadData(): PageList<MessageCenterInfo> {
        val list = AppRepository.getMessageList(pageNum) ?: arrayListOf()
        val total = AppRepository.getMessageTotal()
        // A null list becomes an empty page; page size is fixed at 20.
        return PageList(getPages(total), 20, total, list.toMutableList())
    }
}
