package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.SeaAreaItemBean
import com.welnonia.fisher.databinding.ItemSeaAreaBinding
import com.lib.core.base.BaseAdapter

/**
 * Shows SeaAreaItemBean items with item_sea_area; BaseAdapter binds each bean.
 */
class SeaAreaAdapter : BaseAdapter<SeaAreaItemBean, ItemSeaAreaBinding>(R.layout.item_sea_area) {
    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
