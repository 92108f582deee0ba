/*
 * LitePal-stored last remind time, with one row per unique mobile.
 */
package com.welnonia.fisher.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class RegularCheckInfo(
    @Column(unique = true)
    val mobile: String,
    val lastRemindTime: Long
) : LitePalSupport()
