/*
 * Room access to step records in WalkEntity, each with date, month, hour, step, targetSteps and
 * updateTime columns. Inserts replace a row on key conflict. Reads select rows by updateTime,
 * date, hour or month, mostly in ascending updateTime order. The range and date queries sum step
 * per date into DateStepInfo, and deleteAll empties the table.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norbefen.model.DateStepInfo

@Dao
interface WalkDao {
    /**
     * Returns one row id per entity passed, in the same order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg mood: WalkEntity): MutableList<Long>

    /**
     * Returns the earliest record, since updateTime is sorted ascending, or null when the table is
     * empty.
     */
    @Query("select * from WalkEntity order by updateTime limit 1")
    @Transaction
    suspend fun queryStepOne(): WalkEntity?

    @Query("select * from WalkEntity where updateTime >= :current  order by updateTime")
    @Transaction
    suspend fun queryStepForGreater(current: Long): List<WalkEntity>

    /**
     * Uses a strict less-than while queryStepForGreater uses >=, so the two queries with the same
     * value split the table with no overlap.
     */
    @Query("select * from WalkEntity where updateTime < :current  order by updateTime")
    @Transaction
    suspend fun queryStepForLess(current: Long): List<WalkEntity>

    /**
     * 查询反序最新数据
     */
    @Query("select * from WalkEntity where date = :date order by updateTime DESC limit 1")
    @Transaction
    suspend fun queryNewestEntity(date: String): WalkEntity?

    @Query("select * from WalkEntity where date = :date order by updateTime DESC")
    @Transaction
    suspend fun queryStep(date: String): List<WalkEntity>

    @Query("select * from WalkEntity where date = :date and hour=:hour order by updateTime")
    @Transaction
    fun queryStep(date: String, hour: Int): List<WalkEntity>

    /**
     * An empty array matches nothing and returns an empty list.
     */
    @Query("select * from WalkEntity where date in (:date) order by updateTime")
    @Transaction
    suspend fun queryStep(date: Array<String>): List<WalkEntity>

    /**
     * 查询指定月份所有数据
     */
    @Query("select * from WalkEntity where month = :month order by updateTime")
    @Transaction
    suspend fun queryStepByMonth(month: String): List<WalkEntity>

    /**
     * 查询时间范围内数据
     */
    @Query("SELECT date, SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE updateTime >= :startTime and updateTime <= :endTime GROUP BY date ORDER BY date DESC")
    @Transaction
    suspend fun queryDateSteps(startTime: Long, endTime: Long): List<DateStepInfo>

    /**
     * There is no GROUP BY, so this always yields one aggregate row; targetSteps is a bare column
     * that SQLite takes from one of the matched rows.
     */
    @Query("SELECT date,SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE date = :date")
    fun queryStepsByDate(date: String): DateStepInfo

    /**
     * SUM over no matching rows is NULL, so this returns null rather than 0 for an empty range.
     */
    @Query("SELECT SUM(step) FROM WalkEntity WHERE updateTime >= :startTime and updateTime <= :endTime")
    @Transaction
    suspend fun queryAllSteps(startTime: Long, endTime: Long): Int?

    @Transaction
    @Query("DELETE FROM WalkEntity")
    fun deleteAll()

}
