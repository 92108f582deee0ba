/*
 * Lists message center entries through `BaseAdapter` with the `item_messsage_center` layout and
 * adds no binding logic of its own.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MessageCenterInfo
import com.welnonia.fisher.databinding.ItemBillListBinding
import com.lib.core.base.BaseAdapter

class MessageCenterListAdapter : BaseAdapter<MessageCenterInfo, ItemBillListBinding>(
    R.layout.item_messsage_center) {
    override fun getBeanVariableId(): Int {
        return 9
    }
}
