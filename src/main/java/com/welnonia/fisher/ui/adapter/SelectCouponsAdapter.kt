/*
 * Lists order coupons as data-bound rows. Taps on each row's use-rule text are reported through
 * the child-click listener.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.databinding.ItemSelectCouponsBinding
import com.lib.core.base.BaseAdapter

class SelectCouponsAdapter : BaseAdapter<OrderCouponsInfo, ItemSelectCouponsBinding>(R.layout.item_select_coupons) {
    init {
        addChildClickViewIds(R.id.tv_use_rule)
    }

    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
