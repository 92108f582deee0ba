/*
 * Binds coupon rows and adds a period tag driven by `item.getStatus()`. Taps on the use and rule
 * views are reported through the adapter's child click mechanism.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.graphics.Color
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.CouponsInfo
import com.welnonia.fisher.databinding.ItemMyCouponsListBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class MyCouponsListAdapter : BaseAdapter<CouponsInfo, ItemMyCouponsListBinding>(
    R.layout.item_my_coupons_list) {

    /**
     * Only views registered here report through the adapter's child click listener; any other
     * child view does not.
     */
    init {
        addChildClickViewIds(R.id.tv_use_coupon,R.id.tv_use_rule)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponsListBinding>, item: CouponsInfo) {
        super.convert(holder, item)
        holder.dataBinding?.apply {
            //0 未生效 -1 即将过期
            val status = item.getStatus()
            //即将过期、未生效用绘制标签
            ctvPeriodFlag.visibility = if (status == 0 || status == -1) View.VISIBLE else View.GONE
            // The background, text and colour are set even when the tag is hidden. Status 0 gets
            // the orange "未生效" style. Any other status, including -1, gets the red "即将过期" style.
            ctvPeriodFlag.background = ctvPeriodFlag.resources.getDrawable(if (status == 0)
                R.drawable.shape_2dp_ffeee1 else R.drawable.shape_2dp_ffdada)
            ctvPeriodFlag.text = if (status == 0) "未生效" else "即将过期"
            ctvPeriodFlag.setTextColor(Color.parseColor(if (status == 0) "#FA832B" else "#F73737"))
        }
    }

    public override fun getBeanVariableId(): Int {
        return 9
    }
}
