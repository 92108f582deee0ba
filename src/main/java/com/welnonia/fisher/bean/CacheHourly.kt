/*
 * Stores one harbour's hourly data as a LitePal row; id exposes the row's baseObjId.
 */
package com.welnonia.fisher.bean

import org.litepal.crud.LitePalSupport

data class CacheHourly(val harbourId: Int, val createTime: Long, val date: String, val hourly: String) : LitePalSupport() {
    val id: Long
        get() = baseObjId
}
