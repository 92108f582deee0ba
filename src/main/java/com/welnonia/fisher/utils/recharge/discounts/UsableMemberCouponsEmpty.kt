/*
 * Member-only state when no coupon is available. The VIP discount flag is on, and the coupon text
 * is the coupon info's empty-case text.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UsableMemberCouponsEmpty(confirmOrderPrice: IConfirmOrderPrice) : AbsUsableMember(
    "VIP%s多送%s%%",
    "无任何优惠券/无可用优惠券",
    "会员优惠共可得波贝%s，波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseVipDiscount: Boolean get() = true
    override val formatCoupons: String get() = couponsInfo.couponsEmpty
}
