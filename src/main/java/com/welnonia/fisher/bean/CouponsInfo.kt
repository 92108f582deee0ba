/*
 * Describes one user coupon and derives its display texts, visibilities and usability from the raw
 * fields. getStatus folds userCouponStatus and expiringSoon into the companion constants, and
 * getPeriodStr, canUsed and usedText all branch on it. Restriction text is split on line breaks,
 * of which only the first two lines are exposed.
 */
package com.welnonia.fisher.bean

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import com.welnonia.fisher.utils.NumberUtils
import com.blankj.utilcode.util.SpanUtils

open class CouponsInfo(
    val id: Int? = 0,
    val couponType: Int? = 0,
    val couponName: String? = "",
    val discount: String? = "", // 优惠券面值
    val unit: String? = "", // 面值单位
    val usageRestrictions: String? = "", // 优惠券描述，按换行分行
    var userCouponStatus: Int? = 0, //  使用状态;0.不可用；1.可用；
    val startTime: String? = "",
    val endTime: String? = "",
    val rule: String? = "",
    val expiringSoon: Boolean? = false,
    var showUseMemberCoupons: Boolean = false
) {
    companion object {
        /**
         * Returned by getStatus whenever the two source fields match no known case.
         */
        const val STATUS_UNKNOWN = -2
        const val STATUS_WILL_PERIOD = -1 // 用户优惠券即将过期，可以使用
        const val STATUS_NORMAL = 1 // 用户优惠券生效中，可以使用
        const val STATUS_INVALID = 0 // 用户优惠券暂未生效，不可用
    }

    fun getValue(): SpannableStringBuilder {
        return SpanUtils()
            .append(NumberUtils.omitZero(discount ?: "").toString())
            .append(unit ?: "")
            .setFontProportion(0.42f)
            .create()
    }

    fun getUsageRestrictionList(): List<String> {
        if (TextUtils.isEmpty(usageRestrictions)) {
            return ArrayList()
        }
        // E.g. text with two line breaks yields three entries, of which the line getters use only
        // two.
        return usageRestrictions?.split("\n")?.toMutableList() ?: ArrayList()
    }

    fun getDesOfFirstLine(): String {
        val list = getUsageRestrictionList()
        if (list.isEmpty()) {
            return ""
        }
        return list[0]
    }

    fun visibilityOfFirstLine(): Int {
        return if (getDesOfFirstLine().isEmpty()) View.GONE else View.VISIBLE
    }

    fun getDesOfSecondLine(): String {
        val list = getUsageRestrictionList()
        // Fewer than two lines means no second line, which also hides it via
        // visibilityOfSecondLine.
        if (list.isEmpty() || list.size == 1) {
            return ""
        }
        return list[1]
    }

    fun visibilityOfSecondLine(): Int {
        return if (getDesOfSecondLine().isEmpty()) View.GONE else View.VISIBLE
    }

    fun visibilityOfUseMemberCoupons(): Int {
        return if (showUseMemberCoupons) View.VISIBLE else View.GONE
    }

    fun getPeriodStr(): String {
        return when (getStatus()) {
            STATUS_NORMAL, STATUS_WILL_PERIOD -> {
                "有效期至$endTime"
            }

            STATUS_INVALID -> {
                "$startTime${"起可用"}"
            }

            else -> {
                ""
            }
        }
    }

    fun canUsed(): Boolean {
        return getStatus() == STATUS_NORMAL || getStatus() == STATUS_WILL_PERIOD
    }

    fun usedText(): String {
        // Every status other than the two usable ones, including unknown, shows the
        // not-yet-effective label.
        return if (canUsed()) "去使用" else "暂未生效"
    }

    fun getStatus(): Int {
        // Status 1 with expiringSoon null, and any status other than 0 or 1 including null, end as
        // unknown.
        if (userCouponStatus == 1) {
            return if (expiringSoon == true) {
                STATUS_WILL_PERIOD
            } else if (expiringSoon == false) {
                STATUS_NORMAL
            } else {
                STATUS_UNKNOWN
            }
        } else if (userCouponStatus == 0) {
            return STATUS_INVALID
        }
        return STATUS_UNKNOWN
    }
}
