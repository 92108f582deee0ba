/*
 * Lists HomeBean rows in item_home; unlike the other adapters here, it supplies variable id 8.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeBean
import com.welnonia.fisher.databinding.ItemHomeBinding
import com.lib.core.base.BaseAdapter

class HomeAdapter : BaseAdapter<HomeBean, ItemHomeBinding>(R.layout.item_home) {
    override fun getBeanVariableId(): Int = 8
}
