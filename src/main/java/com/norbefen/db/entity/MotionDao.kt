/*
 * Room access to MotionEntity rows, filtered mostly by the state column. A state of 2 is the
 * default for the newest-first reads, and insert returns the generated row id.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface MotionDao {

    @Transaction
    @Insert
    suspend fun insert(mood: MotionEntity): Long

    @Query("select * from MotionEntity where state = :state order by timestamp desc")
    suspend fun queryAll(state: Int = 2): List<MotionEntity>

    /**
     * Takes only the newest matching row but still returns a list, which is empty when nothing
     * matches.
     */
    @Query("select * from MotionEntity where state = :state order by timestamp desc limit 1")
    suspend fun queryStateLast(state: Int = 2): List<MotionEntity>

    /**
     * Uses the opposite filter and ascending order: it returns every row not in the given state,
     * oldest first.
     */
    @Query("select * from MotionEntity where state != :state order by timestamp")
    suspend fun queryState(state: Int): List<MotionEntity>

    @Transaction
    @Query("delete from MotionEntity where id = :id")
    suspend fun delete(id: Long)

    @Transaction
    @Update
    suspend fun update(mood: MotionEntity)

}
