/*
 * Room DAO over the Water table. It stores drink entries by insert-or-replace, reads them back by
 * date string, by a timestamp floor or by a set of dates, and sums value per date. Some queries
 * filter on date and others on timeStamp, so each row's date string should match its timeStamp.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norbefen.model.DateWaterInfo

@Dao
interface DrinkWaterDao {
    @Transaction
    @Query("SELECT COUNT(*) FROM Water")
    suspend fun count(): Int

    @Transaction
    @Query("select * from Water where date =:date order by timeStamp desc")
    suspend fun query(date: String): List<DrinkWaterEntity>

    @Transaction
    @Query("select * from Water where timeStamp >=:time")
    suspend fun query(time: Long): List<DrinkWaterEntity>

    @Transaction
    @Query("select * from Water where date in (:dates)")
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DrinkWaterEntity)

    /**
     * There is no GROUP BY, so this aggregate returns one row even when no entry has the given
     * date.
     */
    @Query("SELECT date,SUM(value) AS total FROM Water WHERE date = :date")
    fun queryByDate(date: String): DateWaterInfo

    @Transaction
    @Query(
        "SELECT date, SUM(value) AS total " +
                "FROM Water " +
                "WHERE timeStamp >= :startTime and timeStamp <= :endTime " +
                "GROUP BY date " +
                "ORDER BY date DESC"
    )
    suspend fun queryDate(startTime: Long, endTime: Long): List<DateWaterInfo>
}
