package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.ItemTabRechargeBinding

/**
 * This layout binds the bean under id 10 rather than 9.
 */
class TabRechargeAdapter(itemClick: (BobyPackageInfo) -> Unit)
    : BaseTabRechargeAdapter<ItemTabRechargeBinding>(R.layout.item_tab_recharge, itemClick) {
    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 10
}
