/*
 * Room data access for stored click events: reads come back in id order, rows can be counted, and
 * rows are removed one at a time by id.
 */
package com.welnonia.lib.trace.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welnonia.lib.trace.info.ClickEventInfo

/**
 * Insert and update both replace on conflict, so writing an existing id overwrites that row.
 */
@Dao
interface ClickEventDao {

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(clickEventInfo: ClickEventInfo)

    /**
     * 通过主键删除
     */
    @Query("DELETE FROM ClickEventInfo WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(clickEventInfo: ClickEventInfo)

    /**
     * 查找所有
     */
    @Query("SELECT * FROM ClickEventInfo ORDER BY id")
    fun selectAll(): MutableList<ClickEventInfo>

    /**
     * 获得count
     */
    @Query("SELECT COUNT(*) FROM ClickEventInfo")
    fun count(): Int
}
