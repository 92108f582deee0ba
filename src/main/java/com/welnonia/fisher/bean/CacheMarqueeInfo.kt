/*
 * LitePal-persisted message record with a level code, broadcast type and overTime.
 */
package com.welnonia.fisher.bean

import org.litepal.crud.LitePalSupport

data class CacheMarqueeInfo(
    val levelCode: Int,
    val overTime: Long,// 结束时间
    val message: String,
    val broadcastType: Int,
) : LitePalSupport()
