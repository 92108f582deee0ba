/*
 * Lists BillConsumeInfo rows in item_bill_details; the only override gives BaseAdapter variable id
 * 9.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BillConsumeInfo
import com.welnonia.fisher.databinding.ItemBillDetailsBinding
import com.lib.core.base.BaseAdapter

class BillDetailsAdapter : BaseAdapter<BillConsumeInfo, ItemBillDetailsBinding>(R.layout.item_bill_details) {
    override fun getBeanVariableId(): Int = 9
}
