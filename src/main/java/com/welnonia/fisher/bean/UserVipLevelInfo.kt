/*
 * Stores a mobile number's VIP level, coefficient and last fetch time as a LitePal row.
 */
package com.welnonia.fisher.bean

import org.litepal.crud.LitePalSupport

data class UserVipLevelInfo(
    val mobile: String,
    val levelCode: Int? = 0,
    val coefficient: Double? = null,
    val lastGetTime: Long
) : LitePalSupport() {
    fun getId(): Long {
        return this.baseObjId
    }

}
