/*
 * Root of a closed set of recharge discount states. Each state is built with member, coupon and
 * description templates plus a price source. The package, coupon info, selected coupon and member
 * profit are read from the source on first access. The same references are then reused for the
 * object's life.
 */
package com.welnonia.fisher.utils.recharge.discounts

import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.bean.MemberDiscountInfo
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice

/**
 * 充值优惠信息
 */
sealed class ERechargeDiscounts(
    val member: String,
    val coupons: String,
    val description: String,
    val confirmOrderPrice: IConfirmOrderPrice,
) {
    val packageInfo: BobyPackageInfo by lazy { confirmOrderPrice.packageInfo }
    val couponsInfo: ConfirmOrderCouponsInfo by lazy { confirmOrderPrice.info }
    val selectedCouponsInfo: OrderCouponsInfo? by lazy { couponsInfo.selectedCoupons }
    val memberProfit: MemberDiscountInfo? by lazy { couponsInfo.profit }


    abstract val isUseMember: Boolean
    abstract val isUseVipDiscount: Boolean
    abstract val formatMember: String
    abstract val formatCoupons: String
    abstract val formatDescription: String
    open val unitPrice: String get() = packageInfo.unitPrice
    /**
     * Default count is the package amount plus the reward, with no member or coupon change, e.g.
     * 1000 plus 100 gives 1100.
     */
    open val bobyCount: Int get() = packageInfo.bobiAmountToInt() + packageInfo.rewardBobyCount
    open val payPrice: Double get() = packageInfo.price
}
