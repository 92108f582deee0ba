/*
 * Binds typhoon list rows and gives each one an intensity icon chosen from the item's grade text.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.databinding.ItemTyphoonBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

/**
 *说明:台风
 */
class TyphoonPathAdapter : BaseAdapter<TyphoonBean, ItemTyphoonBinding>(R.layout.item_typhoon) {

    override fun getBeanVariableId(): Int {
        return 9
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTyphoonBinding>, item: TyphoonBean) {
        super.convert(holder, item)
        // Six exact grade strings each map to their own mipmap icon. Any other grade, including a
        // differently spelled one, yields 0, and setBackgroundResource(0) leaves the icon view
        // with no background instead of showing a picture.
        val icon = when (item.grade){
            "台风" -> R.mipmap.typhoon
            "热带低压" -> R.mipmap.tropical_depression
            "热带风暴" -> R.mipmap.tropical_storm
            "强热带风暴" -> R.mipmap.strong_tropical_storm
            "强台风" -> R.mipmap.strong_typhoon
            "超强台风" -> R.mipmap.super_typhoon
            else -> 0
        }
        holder.dataBinding?.apply {
            typhoonIcon.setBackgroundResource(icon)
        }

    }

}
