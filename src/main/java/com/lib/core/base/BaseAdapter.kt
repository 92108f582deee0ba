package com.lib.core.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * List adapter for data binding item layouts: each row's binding gets its item as the variable
 * named by getBeanVariableId, and is bound at once so the row shows it before it is drawn.
 */
abstract class BaseAdapter<T, VDB : ViewDataBinding>(layoutId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VDB>>(layoutId) {

    override fun convert(holder: BaseDataBindingHolder<VDB>, item: T) {
        holder.dataBinding?.run {
            setVariable(getBeanVariableId(), item)
            executePendingBindings()
        }
    }

    /**
     * The BR id of the item variable in the item layout.
     */
    protected abstract fun getBeanVariableId(): Int
}
