/*
 * Reads and stores FaqEntity rows; insertOrUpdate replaces any row whose id already exists and
 * returns one row id per argument.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FaqDao {
    @Query("select * from FaqEntity ")
    suspend fun queryAll(): List<FaqEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg mood: FaqEntity): List<Long>
}
