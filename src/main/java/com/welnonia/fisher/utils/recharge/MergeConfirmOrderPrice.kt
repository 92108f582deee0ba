/*
 * Pricing strategy where a member discount and a coupon can apply together. getDefaultDiscounts
 * takes the mode from info and, in coupon or both modes, preselects the first available coupon.
 * changedSelectedCoupons works out the mode again from whether a coupon is selected and whether
 * the member discount is usable. Both methods overwrite discountsMode before returning the
 * matching state.
 */
package com.welnonia.fisher.utils.recharge

import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.utils.recharge.discounts.ERechargeDiscounts
import com.welnonia.fisher.utils.recharge.discounts.UnUsableMemberAndCoupons
import com.welnonia.fisher.utils.recharge.discounts.UnusableMemberUnselectedCoupons
import com.welnonia.fisher.utils.recharge.discounts.UsableCoupons
import com.welnonia.fisher.utils.recharge.discounts.UsableMemberAndCoupons
import com.welnonia.fisher.utils.recharge.discounts.UsableMemberCouponsEmpty
import com.welnonia.fisher.utils.recharge.discounts.UsableMemberCouponsNotEmpty

class MergeConfirmOrderPrice(packageInfo: BobyPackageInfo, info: ConfirmOrderCouponsInfo) :
    IConfirmOrderPrice(packageInfo, info) {

    override fun getDefaultDiscounts(): ERechargeDiscounts {
        discountsMode = info.getDiscountsMode()
        return when (discountsMode) {
            MODE_MEMBER -> UsableMemberCouponsEmpty(this)
            MODE_COUPONS -> {
                // setupCouponsFirstSelected reads safeAvailable[0], so this branch and the else
                // branch need at least one available coupon, or an IndexOutOfBoundsException is
                // thrown.
                setupCouponsFirstSelected()
                UsableCoupons(this)
            }
            MODE_NOT_BOTH -> UnUsableMemberAndCoupons(this)
            else -> {
                setupCouponsFirstSelected()
                UsableMemberAndCoupons(this)
            }
        }
    }

    /**
     * 默认选中第一张可用优惠券
     */
    private fun setupCouponsFirstSelected() {
        info.safeAvailable[0].isSelected = true
    }


    override fun changedSelectedCoupons(): ERechargeDiscounts {
        // The four branches cover every mix of coupon selected and member usable. Example: no
        // coupon selected, member usable and three coupons available gives MODE_MEMBER with
        // UsableMemberCouponsNotEmpty.
        return when {
            selectedCoupons == null && !info.canUseMemberDiscount() -> {
                discountsMode = MODE_NOT_BOTH
                UnusableMemberUnselectedCoupons(this)
            }
            selectedCoupons == null && info.canUseMemberDiscount() -> {
                discountsMode = MODE_MEMBER
                //这种情况下，判断一下优惠券列表是否为空，为空时，就不能使用优惠券。
                if (info.safeAvailable.isNotEmpty()) {
                    UsableMemberCouponsNotEmpty(this)
                } else {
                    UsableMemberCouponsEmpty(this)
                }
            }
            selectedCoupons != null && !info.canUseMemberDiscount() -> {
                discountsMode = MODE_COUPONS
                UsableCoupons(this)
            }
            else -> {
                discountsMode = MODE_BOTH
                UsableMemberAndCoupons(this)
            }
        }
    }
}
