/*
 * State where the member bonus is unavailable and coupons exist but none is selected. Count, unit
 * price and pay price stay at the package defaults.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UnusableMemberUnselectedCoupons(
    confirmOrderPrice: IConfirmOrderPrice
) : ERechargeDiscounts(
    "等级太低，无法享受会员优惠",
    "%s张可用",
    "波贝单价低至 %s元",
    confirmOrderPrice
) {
    override val isUseMember: Boolean
        get() = false
    override val isUseVipDiscount: Boolean get() = false
    override val formatMember: String get() = member
    /**
     * Fills the template with the count of available coupons, e.g. three coupons put 3 in it.
     */
    override val formatCoupons: String get() = String.format(coupons, couponsInfo.safeAvailable.size)
    override val formatDescription: String get() = String.format(description, unitPrice)
}
