/*
 * Room access to cache_message. It can look up one row by msgId, insert or overwrite a row with
 * the same msgId, delete expired rows, and read every row.
 */
package com.welnonia.lib.push.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CacheMessageDao {

    @Query("SELECT * FROM cache_message where msgId = :msgId")
    fun getMessage(msgId: String): CacheMessage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(cacheMessage: CacheMessage)

    /**
     * The comparison is strict, so a row whose expireTime equals currentTime is kept.
     */
    @Query("DELETE FROM cache_message where expireTime < :currentTime")
    fun deleteOverdueMsg(currentTime: Long)

    @Query("SELECT * FROM cache_message")
    fun selectAll(): List<CacheMessage?>?

}
