/*
 * Holds the coupon lists and member profit for order confirmation and derives which discounts
 * apply. The safe properties turn missing lists into empty ones for every other member;
 * resetDefaultSelected sets the isSelected flags that selectedCoupons reads, and the two can-use
 * checks feed getDiscountsMode.
 */
package com.welnonia.fisher.bean

import com.welnonia.fisher.utils.VIPUtils

data class ConfirmOrderCouponsInfo(
    val available: MutableList<OrderCouponsInfo>? = null,
    val unavailable: MutableList<OrderCouponsInfo>? = null,
    var profit: MemberDiscountInfo? = null
) {
    fun isMutex(): Boolean {
        return profit?.oppositionCoupon == 1
    }

    fun canUseMemberDiscount(): Boolean {
        return profit != null && VIPUtils.canUseMemberDiscount(profit!!.coefficient)
    }

    val safeAvailable: List<OrderCouponsInfo>
        get() = available ?: ArrayList()

    val safeUnavailable: List<OrderCouponsInfo>
        get() = unavailable ?: ArrayList()

    fun canUseCouponsDiscount(): Boolean {
        return safeAvailable.isNotEmpty()
    }

    val couponsEmpty: String get() {
        if (safeAvailable.isNotEmpty()) {
            return ""
        }
        // Empty means usable coupons exist; otherwise the message tells having only unusable
        // coupons apart from having none.
        return if (safeUnavailable.isNotEmpty()) "无可用优惠券" else "无任何优惠券"
    }

    /**
     * 获取指定id的可用优惠券
     * @param id 优惠券id
     */
    fun getCouponsById(id: Int): OrderCouponsInfo? {
        var orderCouponsInfo: OrderCouponsInfo? = null
        // Every entry is visited, so with duplicate ids the last match wins; null if none matches.
        safeAvailable.onEach {
            if (it.id == id) {
                orderCouponsInfo = it
            }
        }
        return orderCouponsInfo
    }

    /**
     * 重置默认优惠券
     * @param id 优惠券id
     */
    fun resetDefaultSelected(id: Int): OrderCouponsInfo? {
        var orderCouponsInfo: OrderCouponsInfo? = null
        // Only the matching coupons stay selected; unavailable ones are untouched.
        safeAvailable.onEach {
            if (it.id == id) {
                it.isSelected = true
                orderCouponsInfo = it
            } else {
                it.isSelected = false
            }
        }
        return orderCouponsInfo
    }

    val selectedCoupons: OrderCouponsInfo? get() {
        // Only the first available coupon is checked, so a selected coupon further down yields
        // null.
        val orderCouponsInfo = if (safeAvailable.isNotEmpty()) safeAvailable[0] else null
        return if (orderCouponsInfo?.isSelected == true) orderCouponsInfo else null
    }

    fun getDiscountsMode(): Int {
        // -1 neither, 0 member only, 1 coupons only, 2 both; e.g. a usable profit plus one
        // available coupon gives 2.
        return if (!canUseMemberDiscount() && safeAvailable.isEmpty()) {
            -1
        } else if (canUseMemberDiscount() && !canUseCouponsDiscount()) {
            0
        } else if (!canUseMemberDiscount() && canUseCouponsDiscount()) {
            1
        } else {
            2
        }
    }
}
