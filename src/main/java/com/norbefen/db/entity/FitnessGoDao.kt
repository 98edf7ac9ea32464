/*
 * Room DAO for fitness sessions and their detail rows. It inserts, replaces, updates and deletes
 * sessions, and finds them by GoType, GoState, plan, update-time window or id. Training and
 * fitness queries filter on the literal fitnessLocalType strings TRAIN and FITNESS.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface FitnessGoDao {
    /**
     * Newest session among the given types by startTime; null when nothing matches.
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goType IN (:types) ORDER BY startTime DESC LIMIT 1")
    suspend fun queryLatestGoByGoType(types: List<GoType>): FitnessGoEntity?

    @Transaction
    @Query("SELECT * FROM FitnessGoEntity LIMIT 1")
    suspend fun queryFitnessGoOne(): FitnessGoEntity?

    @Query("DELETE FROM FitnessGoEntity WHERE id = :id")
    suspend fun deleteGoById(id: Long)

    @Insert
    @Transaction
    suspend fun insert(data: FitnessGoEntity): Long

    @Transaction
    @Update
    suspend fun update(data: FitnessGoEntity)

    @Query("SELECT * FROM FitnessGoEntity WHERE goType IN (:types) And goState IN (:states)")
    suspend fun queryGoByTypeAndState(
        types: List<GoType>,
        states: List<GoState>
    ): List<FitnessGoEntity>

    @Insert
    @Transaction
    suspend fun insertDetail(data: FitnessGoDetailEntity): Long

    @Transaction
    @Query("select * from FitnessGoEntity WHERE fitnessPlanId = :fitnessPlanId ORDER BY startTime DESC LIMIT 1")
    suspend fun queryGoWithAllByPlanId(fitnessPlanId: Long): FitnessGoWithAll?

    @Transaction
    @Query("select * from FitnessGoEntity WHERE id = :id LIMIT 1")
    suspend fun queryGoWithAll(id: Long): FitnessGoWithAll?

    @Transaction
    @Query("select * from FitnessGoDetailEntity where goId =:goId order by createTime asc")
    suspend fun queryGoDetails(goId: Long): List<FitnessGoDetailEntity>

    /**
     * REPLACE deletes and reinserts a row whose key already exists.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateGoEntity(vararg data: FitnessGoEntity): List<Long>

    /**
     * One-based position among the plan's TRAIN sessions: with two earlier sessions the result is
     * 3. Sessions with equal startTime get the same rank.
     */
    @Query("SELECT COUNT(*) + 1 FROM FitnessGoEntity WHERE startTime < :startTime and fitnessPlanId = :fitnessPlanId and fitnessLocalType = 'TRAIN'")
    suspend fun queryTrainRank(startTime: Long, fitnessPlanId: Long): Int?

    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC")
    suspend fun queryTrainByState(states: List<GoState>): List<FitnessGoEntity?>

    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC")
    suspend fun queryFitnessByState(states: List<GoState>): List<FitnessGoEntity?>

    /**
     * Has no fitnessLocalType filter, unlike the two queries above.
     */
    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) ORDER BY updateTime DESC LIMIT 1")
    suspend fun queryNewestGoByState(states: List<GoState>): FitnessGoEntity?

    @Query("SELECT * FROM FitnessGoEntity WHERE goState IN (:states) and updateTime >= :startTime and updateTime <= :endTime ORDER BY updateTime DESC LIMIT 1")
    fun queryGoByStateAndTime(
        states: List<GoState>,
        startTime: Long,
        endTime: Long
    ): FitnessGoEntity?
}
