/*
 * Binds recharge package rows that carry rewards, using BaseTabRechargeAdapter, which receives the
 * item click callback. Each row aligns its package content to the top or the centre, depending on
 * isRewardOfExcludeBoby. When excludeBobyRewards has entries, the row shows a styled line built by
 * showRewardContent; otherwise that text view is hidden and cleared.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageExtraInfo
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.ItemTabRechargeRewardBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 *说明:赠送
 */
class TabRechargeRewardAdapter(itemClick: (BobyPackageInfo) -> Unit) : BaseTabRechargeAdapter<ItemTabRechargeRewardBinding>(R.layout.item_tab_recharge_reward, itemClick) {

    override fun getBeanVariableId(): Int {
        return 10
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTabRechargeRewardBinding>, item: BobyPackageInfo) {
        super.convert(holder, item)
        holder.dataBinding?.apply {
            llBobyContent.gravity = (if (item.isRewardOfExcludeBoby()) Gravity.TOP else Gravity.CENTER)
            // A null extraInfoBean falls back to an empty list. The later !! on extraInfoBean is
            // therefore reached only when the bean exists and its reward list is non-empty.
            val excludeBobyRewards = item.extraInfoBean?.excludeBobyRewards ?: arrayListOf()
            //设置赠送内容可见性
            tvRewardContent.visibility = if (excludeBobyRewards.isEmpty()) View.GONE else View.VISIBLE

            //显示赠送
            tvRewardContent.text = if (excludeBobyRewards.isEmpty()) "" else showRewardContent(item.extraInfoBean!!)
        }
    }

    /**
     * 显示赠送内容
     */
    @SuppressLint("CheckResult")
    private fun showRewardContent(extraInfoBean: BobyPackageExtraInfo): SpannableStringBuilder {
        // The line starts with the fixed character 赠, centred vertically so it lines up with any
        // image spans that follow.
        val append = SpanUtils().append("赠").setVerticalAlign(ImageSpan.ALIGN_CENTER)
        for (info in extraInfoBean.excludeBobyRewards) {
            // A reward whose typeIcon is 0 gets no image, only its count.
            if (info.typeIcon != 0){
                append.append(" ").appendImage(info.typeIcon)
            }
            // Each reward adds " xN", where N comes from getRewardCount. For example, two rewards
            // with icons and counts 5 and 3 give 赠, icon, x5, icon, x3 on one line.
            append.append(" x${extraInfoBean.getRewardCount(info)}").setVerticalAlign(ImageSpan.ALIGN_CENTER)
        }
        return append.create()
    }


}
