/*
 * Represents a coupon offered for an order, adding payment and selection state to CouponsInfo,
 * which supplies id and couponType. canUse and isSelected drive visibility, button text and button
 * enablement, while payPrice feeds the discount and unit-price math. For XX_DOUBLE coupons, a
 * count is read from the second line of offerDetails and divides the paid price. Equality goes by
 * id only.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.welnonia.fisher.ext.omitZero
import com.welnonia.fisher.ext.price
import com.welnonia.fisher.utils.NumberUtils
import com.welnonia.fisher.utils.RegexUtil
import com.blankj.utilcode.util.SpanUtils
import kotlin.math.ceil

data class OrderCouponsInfo(
    var unAvailableReason: String? = "",
    // 优惠后应付价
    val payPrice: String? = "",
    //优惠信息
    var offerDetails: String? = "",
    var canUse: Boolean = false,
    var isSelected: Boolean = false,
    val amount: Double? = 0.0

) : CouponsInfo() {
    /**
     * Paired with restrictiveConditionVisibility, so exactly one of the two views shows for any
     * canUse value.
     */
    fun canUsedVisibility(): Int {
        return if (canUse) View.VISIBLE else View.GONE
    }

    fun restrictiveConditionVisibility(): Int {
        return if (canUse) View.GONE else View.VISIBLE
    }

    fun actionBtnEnable(): Boolean {
        return !isSelected
    }

    fun getCanNotUseReason(): SpannableStringBuilder {
        return SpanUtils()
            .append("限制条件：\n")
            .append(unAvailableReason ?: "")
            .setForegroundColor(Color.parseColor("#383838"))
            .create()
    }

    /**
     * An unusable coupon reads as unusable even when it is selected.
     */
    fun getActionBtnText(): String {
        return if (!canUse) {
            "不可使用"
        } else if (canUse && isSelected) {
            "正在使用"
        } else {
            "去使用"
        }
    }

    val safePayPrice: Double get() {
        return if (TextUtils.isEmpty(payPrice)) {
            0.0
        } else {
            payPrice?.toDouble() ?: 0.0
        }
    }

    /**
     * E.g. originPrice "30" with payPrice "25.5" gives 4.5 before price() formats it; originPrice
     * must parse as a double.
     */
    fun getDiscountPrice(originPrice: String): String {
        val discountPrice = (originPrice.toDouble() - safePayPrice)
        return discountPrice.toString().price()
    }

    /**
     * E.g. payPrice "20" with a coupon count of 4 gives 5.0; a coupon without a parsed count
     * divides by bobiAmount.
     */
    fun getDiscountUnitPrice(price: Double, bobiAmount: Int): Double {
        // A null or empty payPrice falls back to price.
        return (payPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: price) / getBobyCount(bobiAmount)
    }

    /**
     * Falls back to defaultCount only when no count was parsed; a null reformat becomes 0, and
     * ceil rounds up.
     */
    fun getBobyCount(defaultCount: Int = 1): Int {
        return ((getCouponsBobyCount().second ?: return defaultCount).toString().let {
            NumberUtils.getFormatMinDigits(it)?.omitZero()
        }?.toDouble() ?: 0.0).run {
            ceil(this).toInt()
        }
    }

    /**
     * Only XX_DOUBLE coupons are parsed, taking the first number in the second line of
     * offerDetails; ceil turns 2.5 into 3. Any exception, such as a missing second line, yields
     * ("", null).
     */
    fun getCouponsBobyCount(): Pair<String, Int?> {
        try {
            if (isXXDoubleCoupons()) {
                val offerdetails = safeOfferDetails.split("\n")
                val matchesNumberList = RegexUtil.getMatchesNumber(offerdetails[1])
                val tip = (matchesNumberList[0] as String)
                return Pair(
                    tip,
                    (NumberUtils.getFormatMinDigits(tip) ?.omitZero()?.toDouble() ?: 0.0).
                        run {
                        ceil(this)
                    }.toInt()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair("", null)
    }

    fun ceilBobyCount(){
    }

    fun isXXDoubleCoupons(): Boolean {
        return couponType == CouponsType.XX_DOUBLE.type
    }


    val safeOfferDetails: String get() {
        return if (offerDetails == null) {
            ""
        } else {
            offerDetails ?: ""
        }
    }

    val amountPrice: String get() {
        return (amount ?: 0.0).toString().omitZero()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is OrderCouponsInfo) {
            other.id == id
        } else {
            super.equals(other)
        }
    }

    /**
     * Adds the hash of id, or 0 when id is null, to the hash from CouponsInfo, matching the
     * id-only equals above.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result += (id?.hashCode() ?: 0)
        return result
    }
}
