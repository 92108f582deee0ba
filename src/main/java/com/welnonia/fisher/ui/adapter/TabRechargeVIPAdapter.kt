/*
 * Binds VIP recharge package rows through the item layout's data binding alone, adding nothing
 * beyond the bean variable id it returns.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.ItemTabRechargeVipBinding
import com.lib.core.base.BaseAdapter

/**
 *说明:VIP
 */
class TabRechargeVIPAdapter : BaseAdapter<BobyPackageInfo, ItemTabRechargeVipBinding>(R.layout.item_tab_recharge_vip) {
    override fun getBeanVariableId(): Int {
        return 10
    }

}
