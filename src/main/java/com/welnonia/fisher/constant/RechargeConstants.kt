/*
 * Holds fixed Chinese display texts for coupon and member-discount states.
 */
package com.welnonia.fisher.constant

object RechargeConstants {
    /**
     * 优惠券常量
     */
    object Coupons {
        /**
         * Holds only the suffix that follows a coupon count, so the number has to be put in front
         * of it.
         */
        const val UNSELECTED = "张可用"
        const val EMPTY_VALID = "无可用优惠券"
        const val EMPTY_ANY = "无任何优惠券"
        const val ERROR = "无可用优惠券（102）"
        const val EMPTY_VALID_TIMEOUT = "无可用优惠券（101）"
        const val NO_USE_MEMBER = "不与会员优惠同享"
    }
    /**
     * 会员常量
     */
    object Member {
        const val LOADING = "正在获取优惠信息"
        const val ERROR = "暂无优惠信息"
    }
    /**
     * 警告常量
     */
    object WARNING

}
