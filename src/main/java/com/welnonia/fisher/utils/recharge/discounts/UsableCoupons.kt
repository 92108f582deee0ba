/*
 * Coupon-only state for a level too low for the member bonus. It keeps the inherited coupon
 * pricing and shows the selected coupon's offer details, or empty text.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UsableCoupons(confirmOrderPrice: IConfirmOrderPrice) : AbsUsableCoupons(
    "等级太低，无法享受会员优惠",
    "显示最佳优惠券",
    "优惠金额%s元，波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseVipDiscount: Boolean get() = false
    override val formatMember: String get() = member
    override val formatCoupons: String get() = couponsInfo.selectedCoupons?.safeOfferDetails ?: ""
}
