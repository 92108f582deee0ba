/*
 * State combining member bonus and selected coupon. The member profit first converts the package
 * amount, the coupon then converts that result, and the package reward is added last. Member
 * profit and selected coupon must both be non-null, or these getters throw.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.ext.price
import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UsableMemberAndCoupons(confirmOrderPrice: IConfirmOrderPrice) : ERechargeDiscounts(
    "VIP%s多送%s%%",
    "显示最佳优惠券",
    "组合使用会员优惠和优惠券，会员优惠共可得波贝%s，优惠金额%s元，波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseMember: Boolean get() = true
    override val isUseVipDiscount: Boolean get() = true
    override val formatMember: String
        get() =
            String.format(member, memberProfit?.vipLevel, memberProfit?.extraVipCoefficient)
    override val formatCoupons: String get() = couponsInfo.selectedCoupons?.safeOfferDetails ?: ""
    override val formatDescription: String
        get() = String.format(description, bobyCount, selectedCouponsInfo!!.amountPrice, unitPrice)
    override val bobyCount: Int
        get() = selectedCouponsInfo!!.getBobyCount(memberBobyCount) + packageInfo.rewardBobyCount
    override val unitPrice: String
        get() = (selectedCouponsInfo!!.safePayPrice / bobyCount).toString().price()
    /**
     * Falls back to the package price when the coupon's pay price is null or empty.
     */
    override val payPrice: Double
        get() = selectedCouponsInfo!!.payPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: super.payPrice
    private val memberBobyCount: Int
        get() = memberProfit!!.getBobyCount(packageInfo.bobiAmountToInt())
}
