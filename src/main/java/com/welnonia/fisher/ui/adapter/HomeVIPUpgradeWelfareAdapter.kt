/*
 * Lists MemberProfitInfo entries in the home VIP-upgrade welfare layout, with no row logic beyond
 * supplying variable id 9.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MemberProfitInfo
import com.welnonia.fisher.databinding.ItemHomeVipUpgradeWelfareBinding
import com.lib.core.base.BaseAdapter

class HomeVIPUpgradeWelfareAdapter : BaseAdapter<MemberProfitInfo, ItemHomeVipUpgradeWelfareBinding>(R.layout.item_home_vip_upgrade_welfare) {
    override fun getBeanVariableId(): Int = 9
}
