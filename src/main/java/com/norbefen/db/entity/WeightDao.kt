/*
 * Room access for weight records, looked up by date string or by timestamp range. Lists come back
 * oldest first, while single-row lookups take the newest. Inserts replace any row with the same
 * primary key.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface WeightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insert(mood: Array<WeightEntity>): MutableList<Long>

    @Transaction
    @Query("delete from weightentity where date = :date")
    suspend fun delete(date: String)

    @Query("select * from weightentity where date = :date order by timestamp")
    suspend fun query(date: String): MutableList<WeightEntity>

    /**
     * Both bounds are exclusive, unlike queryOneByTime, so a row exactly at start is skipped.
     */
    @Query("select * from weightentity where timestamp > :start and timestamp < :end order by timestamp")
    suspend fun query(start: Long, end: Long): MutableList<WeightEntity>

    /**
     * Returns only rows strictly earlier than the timestamp, oldest first.
     */
    @Query("select * from weightentity where timestamp < :timestamp order by timestamp")
    suspend fun queryLessThan(timestamp: Long): MutableList<WeightEntity>

    @Transaction
    @Update
    suspend fun update(mood: WeightEntity)

    /**
     * Returns the newest row in [start, end), or null when there is none; a day's start and the
     * next day's start give that day's last weight.
     */
    @Query("select * from weightentity where timestamp >= :start and timestamp < :end order by timestamp desc limit 1")
    suspend fun queryOneByTime(start: Long, end: Long): WeightEntity?

    @Query("select * from weightentity order by timestamp desc limit 1")
    suspend fun queryLast(): WeightEntity?

    @Query("select * from weightentity order by timestamp desc")
    suspend fun queryAll(): MutableList<WeightEntity>
}
