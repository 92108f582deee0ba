/*
 * Base for states that price with a selected coupon and no member bonus. Pay price is the coupon's
 * pay price when it is non-empty, otherwise the package price. Unit price divides that pay price
 * by the coupon-adjusted count, e.g. 90.0 over 1000 gives 0.09 before price() formatting.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.ext.price
import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

abstract class AbsUsableCoupons(
    member: String,
    coupons: String,
    description: String,
    confirmOrderPrice: IConfirmOrderPrice
) : ERechargeDiscounts(
    member,
    coupons,
    description,
    confirmOrderPrice
) {
    override val isUseMember: Boolean get() = false
    override val formatDescription: String
        get() = String.format(description, selectedCouponsInfo!!.amountPrice, unitPrice)
    override val unitPrice: String get() = (payPrice / bobyCount).toString().price()
    override val payPrice: Double
        get() = selectedCouponsInfo?.payPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: packageInfo.price
    override val bobyCount: Int
        get() {
            // With no selected coupon the count falls back to the package amount plus reward.
            if (selectedCouponsInfo == null) return super.bobyCount
            return selectedCouponsInfo!!.getBobyCount(packageInfo.bobiAmountToInt()) + packageInfo.rewardBobyCount
        }

}
