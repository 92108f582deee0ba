/*
 * Binds the recharge package rows for the hot tab. Each row's label is shown only when the item
 * has label text, and the row background and dotted divider come from the item's golden-style
 * flag, using either the golden or the red drawables. vipRatioChanged copies a member discount
 * onto every loaded item and then redraws the whole list.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.MemberDiscountInfo
import com.welnonia.fisher.databinding.ItemTabRechargeHotBinding
import com.welnonia.fisher.utils.VIPUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

/**
 *说明:热门充值
 */
class TabRechargeHotAdapter : BaseAdapter<BobyPackageInfo, ItemTabRechargeHotBinding>(R.layout.item_tab_recharge_hot) {

    override fun getBeanVariableId(): Int {
        return 10
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTabRechargeHotBinding>, item: BobyPackageInfo) {
        super.convert(holder, item)
        val golden = item.isGoldenStyle()
        holder.dataBinding?.apply {
            // INVISIBLE rather than GONE keeps the label's space in the layout when the label text
            // is empty.
            tvLabel.visibility = if (item.getLabelText().isEmpty()) View.INVISIBLE else View.VISIBLE
            llItem.setBackgroundResource(if (golden) R.drawable.shape_recharge_golden_style else R.drawable.shape_recharge_red_style)
            viewLine.setBackgroundResource(if (golden) R.drawable.shape_dot_line_ffeac2 else R.drawable.shape_dot_line_ffcccc)
        }
    }

    /**
     * vip系数
     */
    fun vipRatioChanged(info: MemberDiscountInfo) {
        val levelCode = VIPUtils.getVipLevel(info.levelCode)
        val vipRatio = VIPUtils.getOriginCoefficient(info.coefficient)
        // The items are changed in place, so the next bind reads the new level code and
        // coefficient. No per-item change is signalled, which is why the whole list is redrawn
        // with notifyDataSetChanged.
        for (data in this.data) {
            data.levelCode = levelCode
            data.coefficient = vipRatio
        }
        notifyDataSetChanged()
    }

}
