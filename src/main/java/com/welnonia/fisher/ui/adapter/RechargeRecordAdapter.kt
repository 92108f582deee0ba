package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.RechargeRecordInfo
import com.welnonia.fisher.databinding.ItemUsableBobyBinding
import com.lib.core.base.BaseAdapter

/**
 * Shows RechargeRecordInfo items; BaseAdapter binds each bean into the item layout.
 */
class RechargeRecordAdapter : BaseAdapter<RechargeRecordInfo, ItemUsableBobyBinding>(R.layout.item_recharge_record) {
    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
