/*
 * Binds AccountDetailInfo rows for the usable list through the item layout's data binding alone,
 * supplying only the bean variable id.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountDetailInfo
import com.welnonia.fisher.databinding.ItemUsableBobyBinding
import com.lib.core.base.BaseAdapter

/**
 *说明:可用
 */
class UsableBobyAdapter : BaseAdapter<AccountDetailInfo, ItemUsableBobyBinding>(R.layout.item_usable_boby) {

    override fun getBeanVariableId(): Int {
        return 9
    }


}
