package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.PortInfoBean
import com.welnonia.fisher.databinding.ItemPortBinding
import com.lib.core.base.BaseAdapter

/**
 * Shows PortInfoBean items with item_port; BaseAdapter binds each bean.
 */
class PortAdapter : BaseAdapter<PortInfoBean, ItemPortBinding>(R.layout.item_port) {
    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
