/*
 * Shows a row of tide dates and tracks the selected one in lastSelectedInfo. setList picks that
 * field up from the incoming list, and selectedDate moves the selection and redraws.
 * getSelectedDate formats the tracked date for callers.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.graphics.Color
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TideDateInfo
import com.welnonia.fisher.databinding.ItemTideDateBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class TideDateAdapter : BaseAdapter<TideDateInfo, ItemTideDateBinding>(R.layout.item_tide_date) {

    /**
     * Holds the current selection across setList and selectedDate calls, and it is the reference
     * used to colour the rows.
     */
    private var lastSelectedInfo: TideDateInfo? = null

    override fun getBeanVariableId(): Int {
        return 9
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTideDateBinding>, item: TideDateInfo) {
        super.convert(holder, item)
        // White marks the selected date. Dark grey marks other days whose ym matches the
        // selection, and a lighter grey marks all other days.
        var color = if (item.isSelected) {
            "#FFFFFF"
        } else if (lastSelectedInfo?.ym == item.ym) {
            "#353946"
        } else {
            "#92949C"
        }
        holder.dataBinding?.itemTideDate?.apply {
            setTextColor(Color.parseColor(color))
            isChecked = item.isSelected
        }
    }

    override fun setList(list: Collection<TideDateInfo>?) {
        list?.forEach {
            // If several items arrive selected, the last one wins. If none does, lastSelectedInfo
            // keeps its previous value.
            if (it.isSelected) {
                lastSelectedInfo = it
            }
        }
        super.setList(list)
    }

    /**
     * 选中
     */
    fun selectedDate(info: TideDateInfo) {
        // Only the previously tracked item is unselected, so the selection moves rather than
        // accumulating.
        lastSelectedInfo?.isSelected = false
        lastSelectedInfo = info
        lastSelectedInfo?.isSelected = true
        notifyDataSetChanged()
    }

    /**
     * 获取选中的日期
     */
    fun getSelectedDate(): String {
        if (lastSelectedInfo == null) {
            return ""
        }
        // Every dot in ym becomes a slash, and then a dot and the day are appended, so ym x.y with
        // day 7 gives x/y.7.
        val ymtext = lastSelectedInfo!!.ym.replace(".", "/")
        return "${ymtext}.${lastSelectedInfo!!.day}"
    }
}
