/*
 * Serializable holder for one order's number, phone, event id and name, and its reward details,
 * with integer type-code constants kept in the companion.
 */
package com.welnonia.fisher.bean

import java.io.Serializable

data class MultiPlateInfo(
    var id: Int? = null,
    var orderNum: String? = "",
    var phone: String? = "",
    var eventId: Int? = null,
    var eventName: String? = "",
    var rewardDetails: List<RewardDetails>? = null
) : Serializable {

    companion object {

        const val PHONE_TYPE = 10
        const val BAG_TYPE = 20

        const val COUPON_TYPE = 40
        const val VIDEO_FREE_COUPONS = 50
    }

}
