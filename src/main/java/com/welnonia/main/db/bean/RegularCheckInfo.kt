/*
 * A LitePal row holding, for each unique mobile, the epoch milliseconds of its last reminder.
 */
package com.welnonia.main.db.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class RegularCheckInfo(@Column(unique = true) val mobile: String, val lastRemindTime: Long) : LitePalSupport()
