/*
 * Coupon-only state where the member bonus is excluded because it cannot be combined with coupons.
 * The member text shows as is, and the coupon text is the selected coupon's offer details, or
 * empty.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class MutexSelectedCoupons(confirmOrderPrice: IConfirmOrderPrice) : AbsUsableCoupons(
    "不与优惠券同享",
    "显示最佳优惠券",
    "会员优惠和优惠券不可同享，优惠金额%s元，波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseVipDiscount: Boolean get() = false
    override val formatMember: String get() = member
    override val formatCoupons: String get() = couponsInfo.selectedCoupons?.safeOfferDetails ?: ""
}
