/*
 * Maps integer coupon type codes to enum constants; each constant keeps its code in type.
 */
package com.welnonia.fisher.bean

/*
    1、返现
    2、XXX返XX
    3、XXX倍
 */
enum class CouponsType(val type: Int) {
    UNKNOWN(-1),
    CASH_BACK(1),
    XX_OFF(2),
    XX_DOUBLE(3);

    companion object {
        /**
         * Null, -1 or any code other than 1, 2 or 3 returns UNKNOWN.
         */
        fun getType(type: Int? = -1): CouponsType {
            return when (type) {
                1 -> CASH_BACK
                2 -> XX_OFF
                3 -> XX_DOUBLE
                else -> UNKNOWN
            }
        }
    }
}
