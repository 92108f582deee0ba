/*
 * Sets up the usable-member pricing text with three format templates and enables the VIP discount.
 * The coupon text is filled with the count of available coupons.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

class UsableMemberCouponsNotEmpty(confirmOrderPrice: IConfirmOrderPrice) :
    AbsUsableMember(
        "VIP%s多送%s%%",
        "%s张可用",
        "会员优惠共可得波贝%s，波贝单价低至 %s元",
        confirmOrderPrice
    ) {
    override val isUseVipDiscount: Boolean = true
    override val formatCoupons: String get() {
        return String.format(coupons, couponsInfo.safeAvailable.size)
    }

}
