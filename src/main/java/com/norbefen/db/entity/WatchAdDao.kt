/*
 * Room access for ad-view rows: insert them, list those from a timestamp newest first, and delete
 * older ones.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WatchAdDao {

    @Transaction
    @Query("delete from WatchAdEntity where viewAdTimestamp < :date")
    suspend fun delete(date: Long)

    /**
     * Uses >= so a row exactly at the cutoff survives delete's strict <.
     */
    @Query("select * from WatchAdEntity where viewAdTimestamp >=:time order by viewAdTimestamp desc")
    suspend fun query(time: Long): MutableList<WatchAdEntity>

    @Insert
    @Transaction
    suspend fun insert(mood: Array<WatchAdEntity>): MutableList<Long>
}
