/*
 * Adapts MenuItemInfo rows to item_home_menu cells and adds helpers to remove, look up and append
 * items by id. The bind step fixes the icon's top margin and shows a flag on one entry only.
 * MenuModule uses these helpers to show or hide single entries at runtime.
 */
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.welnonia.fisher.ui.fragment.home.menu

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.databinding.ItemHomeMenuBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class MenuAdapter : BaseAdapter<MenuItemInfo, ItemHomeMenuBinding>(R.layout.item_home_menu) {

    /**
     * Half of 42dp in pixels, for example 84px at density 2 gives 42px; computed once per adapter.
     */
    val iconMarginTop = ConvertUtils.dp2px(42.0f) / 2

    override fun getBeanVariableId() = 11

    override fun convert(holder: BaseDataBindingHolder<ItemHomeMenuBinding>, item: MenuItemInfo) {
        super.convert(holder, item)
        holder.dataBinding?.run {
            val layoutParams = imgIcon.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).run {
                // Set on every bind because holders are reused, so each cell gets the same margin.
                topMargin = iconMarginTop
                imgIcon.layoutParams = this
            }
            // INVISIBLE rather than GONE keeps the flag's space, so only the item with id 1 shows
            // it and no cell shifts.
            imgFlag.visibility = if (item.id == 1) View.VISIBLE else View.INVISIBLE
        }
    }

    fun removeItemById(id: Int) {
        // Scans from the end and stops at the first match, so with duplicate ids only the last one
        // is removed; no match leaves the list untouched.
        for (i in itemCount - 1 downTo 0) {
            val info = data[i]
            if (info.id == id) {
                data.remove(info)
                notifyItemRemoved(i)
                break
            }
        }
    }

    fun isContainsId(id: Int): Boolean {
        var isContains = false
        data.forEach {
            if (it.id == id) {
                isContains = true
            }
        }
        return isContains
    }

    /**
     * Appends at the end and redraws the whole list rather than one inserted row.
     */
    override fun addData(data: MenuItemInfo) {
        this.data.add(data)
        notifyDataSetChanged()
    }

}
