/*
 * Feeds the base coupon screen the unavailable coupons from ConfirmOrderModel, using type 1 so it
 * shows unusable wording and no "no coupon" bar.
 */
package com.welnonia.fisher.ui.fragment

import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel

/**
 * 订单提交页，用于展示不可用优惠券
 */
class SelectCouponsInvalidFragment: SelectCouponsFragment() {
    override val list: MutableList<OrderCouponsInfo>
        get() {
            // A missing list yields a new empty list; the flag is switched off on every item each
            // time the getter runs.
            val list = ConfirmOrderModel.confirmOrderCouponsInfo?.unavailable?: arrayListOf()
            list.forEach {
                it.showUseMemberCoupons = false
            }
            return list
        }

    override val type: Int
        get() = 1
}
