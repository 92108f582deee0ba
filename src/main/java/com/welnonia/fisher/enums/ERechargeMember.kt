/*
 * Holds member recharge notice texts. In VIP's format string, %% prints a literal percent sign.
 */
package com.welnonia.fisher.enums

/**
 * @Description:     会员充值警告
 */
enum class ERechargeMember(val text: String) {
    /** 等级太低，无法享受会员优惠 */
    LEVEL_LOW("等级太低，无法享受会员优惠"),
    /** VIP3等级充值多送20% */
    VIP("VIP%s多送%s%%"),
    NO_USE_COUPONS("不与优惠券同享")
}
