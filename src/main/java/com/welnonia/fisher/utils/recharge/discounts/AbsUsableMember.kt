/*
 * Base for states where the member bonus applies and no coupon is used. The member profit converts
 * the package amount, and the package reward is added to that. Unit price divides the full package
 * price by this count.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.ext.price
import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

abstract class AbsUsableMember(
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
    override val isUseMember: Boolean get() = true
    /**
     * The VIP level and extra coefficient fill the template in that order; a missing profit prints
     * as "null".
     */
    override val formatMember: String
        get() = String.format(
            member,
            memberProfit?.vipLevel,
            memberProfit?.extraVipCoefficient
        )
    override val formatDescription: String
        get() = String.format(description, bobyCount.toString(), unitPrice)
    override val unitPrice: String get() = (packageInfo.price / bobyCount).toString().price()
    override val bobyCount: Int
        get() = memberProfit!!.getBobyCount(packageInfo.bobiAmountToInt()) + packageInfo.rewardBobyCount
}
