/*
 * Lets a pricing strategy return the discount state for when the user stops using coupons.
 */
package com.welnonia.fisher.utils.recharge

import com.welnonia.fisher.utils.recharge.discounts.ERechargeDiscounts

interface IUnUseCoupons {
    fun unUsedCoupons(): ERechargeDiscounts
}
