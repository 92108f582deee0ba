/*
 * Parcelable package record whose helpers choose title and unit by open mode: openMode 1 means the
 * cost is in 波贝, so no "元" suffix.
 */
package com.welnonia.fisher.bean

import android.os.Parcelable
import com.welnonia.fisher.utils.NumberUtils
import kotlinx.parcelize.Parcelize

/**
 * 用户专属套餐信息
 */
@Parcelize
data class AccountSpecialPackageInfo(
    val amount: String? = "",//总费用
    val description: String? = "",//套餐信息
    val name: String? = "",//套餐名字
    val buyTime: String? = "",//购买日期
    val startTime: String? = "",//启用日期
    val endTime: String? = "",//到期日期
    val phone: String? = "",//开卡号码
    val openMode: Int? = -1, // 是否是直开，1为直开
) : Parcelable {

    /**
     * Each '-' in both dates becomes '.', and the two dates are joined by a single '-'.
     */
    val expiryDate: String
        get() = "有效期：" + startTime?.replace("-", ".") + "-" + endTime?.replace("-", ".")

    fun getAmountUnit(): String {
        val unit = if (isOpenWithServer()) {
            ""
        } else {
            "元"
        }
        // A null amount is passed as empty text; the unit is appended after NumberUtils.omitZero.
        return NumberUtils.omitZero(amount ?: "") + unit
    }

    fun isOpenWithServer(): Boolean {
        return openMode != null && openMode == 1
    }

    fun getAmountTitle(): String {
        return if (isOpenWithServer()) {
            "消耗波贝:"
        } else {
            "消耗金额:"
        }
    }
}
