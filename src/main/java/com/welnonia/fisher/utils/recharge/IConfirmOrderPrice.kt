/*
 * Base for confirm-order pricing strategies. It holds the package and coupon info and the current
 * discountsMode, which starts as MODE_BOTH. Subclasses return an ERechargeDiscounts state for the
 * default selection and again after the selected coupon changes.
 */
package com.welnonia.fisher.utils.recharge

import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.utils.recharge.discounts.ERechargeDiscounts

abstract class IConfirmOrderPrice constructor(val packageInfo: BobyPackageInfo,val info: ConfirmOrderCouponsInfo) {

    var discountsMode = MODE_BOTH
    val selectedCoupons: OrderCouponsInfo?
        get() = info.selectedCoupons

    abstract fun getDefaultDiscounts(): ERechargeDiscounts

    abstract fun changedSelectedCoupons(): ERechargeDiscounts


    companion object {
        const val MODE_COUPONS = 1

        const val MODE_MEMBER = 0

        const val MODE_NOT_BOTH = -1

        const val MODE_BOTH = 2
    }
}
