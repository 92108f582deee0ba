/*
 * Binds 48-hour forecast rows through BaseAdapter. After the base binding, it sets each row's
 * weather icon from a mipmap named weather_ plus the item's wep code.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.widget.ImageView

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.FortyEightBean
import com.welnonia.fisher.databinding.ItemFortyEightForecastBinding
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class FortyEightForecastAdapter : BaseAdapter<FortyEightBean, ItemFortyEightForecastBinding>(R.layout.item_forty_eight_forecast) {
    override fun convert(holder: BaseDataBindingHolder<ItemFortyEightForecastBinding>, item: FortyEightBean) {
        super.convert(holder, item)
        // The icon is resolved by name on every bind; a null wep would produce the name
        // weather_null.
        holder.getView<ImageView>(R.id.weather_icon)
            .setImageResource(ResourceUtils.getMipmapIdByName("weather_" + item.wep))
    }

    override fun getBeanVariableId(): Int = 9
}
