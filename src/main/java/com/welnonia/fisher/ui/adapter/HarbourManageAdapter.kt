/*
 * Adapter for managing subscribed harbours. Rows can be dragged to reorder through
 * BaseDraggableModule. Each row's delete icon is registered for child-click callbacks, and
 * getInfoById finds a loaded entry by its id.
 */
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.SubscribeHarbourInfo
import com.welnonia.fisher.databinding.ItemHarbourManageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.lib.core.base.BaseAdapter

/**
 * 港口管理
 */
class HarbourManageAdapter :
    BaseAdapter<SubscribeHarbourInfo, ItemHarbourManageBinding>(R.layout.item_harbour_manage),
    DraggableModule {

    init {
        addChildClickViewIds(R.id.delete_port_iv)
    }

    override fun getBeanVariableId(): Int = 9

    /**
     * Linear scan of data that returns the first match, or null when no row has that id.
     */
    fun getInfoById(id: Int): SubscribeHarbourInfo? {
        for (item in data) {
            if (id == item.id) {
                return item
            }
        }
        return null
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(this)
    }
}
