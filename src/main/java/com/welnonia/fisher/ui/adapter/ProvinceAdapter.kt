/*
 * Lists provinces through the shared data-binding base adapter. The row whose bean is marked
 * selected is drawn in bold, and all other rows in normal weight.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.graphics.Typeface
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ProvinceBean
import com.welnonia.fisher.databinding.ItemProvinceBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class ProvinceAdapter : BaseAdapter<ProvinceBean, ItemProvinceBinding>(R.layout.item_province) {
    private var position: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemProvinceBinding>, item: ProvinceBean) {
        super.convert(holder, item)
        // The typeface is set on every bind. A recycled row that was bold therefore returns to
        // normal once its new item is unselected.
        val type = if (item.isSelected) Typeface.BOLD else Typeface.NORMAL
        holder.dataBinding?.let {
            it.itemProvinceTv?.setTypeface(null, type)
        }
    }

    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
