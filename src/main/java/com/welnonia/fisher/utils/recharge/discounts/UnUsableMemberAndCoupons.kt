/*
 * State with neither member bonus nor coupons, so both flags are off. The coupon text comes from
 * the coupon info's empty-case text, and the description takes only the package's own unit price.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UnUsableMemberAndCoupons(
    confirmOrderPrice: IConfirmOrderPrice
) : ERechargeDiscounts(
    "等级太低，无法享受会员优惠",
    "无任何优惠券/无可用优惠券",
    "波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseMember: Boolean
        get() = false
    override val isUseVipDiscount: Boolean get() = false
    override val formatMember: String get() = member
    override val formatCoupons: String get() = couponsInfo.couponsEmpty
    override val formatDescription: String get() = String.format(description, unitPrice)
    override val unitPrice: String get() = packageInfo.unitPrice
}
