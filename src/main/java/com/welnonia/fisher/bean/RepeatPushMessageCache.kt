/*
 * LitePal-stored push message entry with an expiry time and cid.
 */
package com.welnonia.fisher.bean

import org.litepal.crud.LitePalSupport

data class RepeatPushMessageCache(
    val messageId: String,
    val expireTime: Long,
    val cid: String
) : LitePalSupport() {
    /**
     * Exposes LitePal's baseObjId as the row id.
     */
    val id: Long
        get() = this.baseObjId
}
