/*
 * Binds AccountSpecialPackageInfo rows into the VIP combo list layout through data binding alone,
 * supplying only the bean variable id.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.databinding.ItemVipComboListBinding
import com.lib.core.base.BaseAdapter

class VIPComboListAdapter : BaseAdapter<AccountSpecialPackageInfo, ItemVipComboListBinding>(R.layout.item_vip_combo_list) {

    override fun getBeanVariableId(): Int {
        return 9
    }
}
