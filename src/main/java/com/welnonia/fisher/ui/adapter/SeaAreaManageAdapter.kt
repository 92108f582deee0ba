/*
 * Shows managed sea areas as draggable data-bound rows, each with a weather icon. Taps on a row's
 * delete control are reported through the adapter's child-click listener.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.widget.ImageView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.SeaAreaListBean
import com.welnonia.fisher.databinding.ItemSeaAreaManageBinding
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class SeaAreaManageAdapter : BaseAdapter<SeaAreaListBean, ItemSeaAreaManageBinding>(R.layout.item_sea_area_manage), DraggableModule {

    init {
        // Registering this id routes taps on the delete view to the child-click listener.
        addChildClickViewIds(R.id.delete_sea_area)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSeaAreaManageBinding>, item: SeaAreaListBean) {
        super.convert(holder, item)
        val weatherIcon = holder.getView<ImageView>(R.id.weather_icon)
        // The icon resource is found by the name "weather_" plus the bean's wep.
        weatherIcon.setImageResource(ResourceUtils.getMipmapIdByName("weather_${item.wep}"))
    }

    /**
     * Returns the drag module that enables BRVAH drag handling for these rows.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(this)
    }

    /**
     * Scans the current data in order and returns the first bean with a matching id. It returns
     * null when none matches or the list is empty.
     */
    fun getInfoById(id: Int): SeaAreaListBean? {
        for (datum in data) {
            if (id == datum.id)
                return datum
        }
        return null
    }

    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
