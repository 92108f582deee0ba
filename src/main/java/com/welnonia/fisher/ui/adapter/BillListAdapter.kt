/*
 * Lists BillConsumeInfo rows in item_bill_list; same item type and variable id as the details
 * list, different layout.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BillConsumeInfo
import com.welnonia.fisher.databinding.ItemBillListBinding
import com.lib.core.base.BaseAdapter

class BillListAdapter : BaseAdapter<BillConsumeInfo, ItemBillListBinding>(R.layout.item_bill_list) {
    override fun getBeanVariableId(): Int = 9
}
