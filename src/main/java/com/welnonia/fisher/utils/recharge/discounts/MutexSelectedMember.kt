/*
 * Member-only state where coupons are excluded. The VIP discount flag is on, and the coupon
 * template shows unformatted.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

/**
 * In the member template, %% gives a literal percent sign after the coefficient.
 */
class MutexSelectedMember(confirmOrderPrice: IConfirmOrderPrice) : AbsUsableMember(
    "VIP%s多送%s%%",
    "不与会员优惠同享",
    "会员优惠和优惠券不可同享，会员优惠共可得波贝%s，波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseVipDiscount: Boolean get() = true
    override val formatCoupons: String get() = coupons
    override val formatDescription: String get() = String.format(description,  bobyCount.toString(), unitPrice)
}
