/*
 * Holds recharge price notice format strings, where each %s is filled in order.
 */
package com.welnonia.fisher.enums

/**
 * @Description:     充值警告
 */
enum class ERechargeWarning(val text: String) {
    BOBY_UNIT_PRICE("波贝单价低至 %s元"),
    USE_COUPONS("优惠金额%s元，波贝单价低至 %s元"),
    USE_MEMBER("会员优惠共可得波贝%s，波贝单价低至 %s元"),
    USE_MEMBER_NO_COUPONS("会员优惠和优惠券不可同享，会员优惠共可得波贝%s，波贝单价低至 %s元"),
    USE_COUPONS_NO_MEMBER("会员优惠和优惠券不可同享，优惠金额%s元，波贝单价低至 %s元"),
    /**
     * Takes three arguments in order: bonus count, discount amount and unit price.
     */
    USE_COUPONS_AND_MEMBER("组合使用会员优惠和优惠券，会员优惠共可得波贝%s，优惠金额%s元，波贝单价低至 %s元")
}
