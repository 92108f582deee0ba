/*
 * Binds MemberProfitInfo rows into the VIP upgrade welfare layout through data binding alone,
 * supplying only the bean variable id.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MemberProfitInfo
import com.welnonia.fisher.databinding.ItemVipUpgradeWelfareBinding
import com.lib.core.base.BaseAdapter

class VIPUpgradeWelfareAdapter : BaseAdapter<MemberProfitInfo, ItemVipUpgradeWelfareBinding>(R.layout.item_vip_upgrade_welfare) {

    override fun getBeanVariableId(): Int {
        return 9
    }
}
