/*
 * Null-safe membership helpers: level and origin coefficient default to 0, and getExtraCoefficient
 * turns a multiplier into a whole percentage above 100.
 */
package com.welnonia.fisher.utils

import java.math.BigDecimal
import java.math.RoundingMode

object VIPUtils {
    /**
     * 会员等级
     * @param levelCode
     * @return
     */
    fun getVipLevel(levelCode: Int?): Int {
        return levelCode ?: 0
    }

    /**
     * 会员系数
     * @param coefficient
     * @return
     */
    fun getExtraCoefficient(coefficient: Double?): Int {
        // null and 0.0 return 0 here, which also keeps the !! below from throwing.
        if (canUseMemberDiscount(coefficient).not()) return 0
        //要转换一次
        var v :String  = BigDecimal.valueOf(coefficient!!)
            .multiply(BigDecimal.valueOf(100))
            .subtract(BigDecimal.valueOf(100))
            .toPlainString()
        v = BigDecimal(v)
            .stripTrailingZeros()
            .setScale(0, RoundingMode.DOWN)
            .toPlainString()
        return Integer.parseInt(v).takeIf { it > 0 }?:0
    }

    /**
     * 是否可以使用会员折扣
     * @param coefficient
     * @return
     */
    fun canUseMemberDiscount(coefficient: Double?): Boolean {
        return coefficient != null && coefficient != 0.0
    }

    /**
     * 原价折扣系数
     * @param coefficient
     * @return
     */
    fun getOriginCoefficient(coefficient: Double?): Double {
        return coefficient ?: 0.0
    }
}
