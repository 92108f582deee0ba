/*
 * Declares a recharge coupon enum that has no constants.
 */
package com.welnonia.fisher.enums

enum class ERechargeCoupons() {
}
