/*
 * Room data-access interface for FitnessPlanEntity rows and their FitnessBarEntity children, with
 * most reads returning FitnessPlanWithAll. Reads split plans by the isCus flag and then filter or
 * sort by cusDayPos, a cusDateMillis range, fitnessState, type or fitnessLocalType. Writes meet in
 * insertOrUpdatePlanWithAll, which runs the plan lookup, the column update and the two REPLACE
 * inserts in order inside one transaction. A stored plan in state OVER keeps its state, while its
 * bars are still rewritten.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Room generates the implementation, and each abstract method maps to one SQL statement; only
 * insertOrUpdatePlanWithAll has a body of its own.
 */
@Dao
interface FitnessPlanDao {
    /**
     * 根据 planId 获取计划
     * @param id 计划 id
     * @return 计划
     */
    @Query("SELECT * FROM FitnessPlanEntity WHERE id = :id")
    @Transaction
    suspend fun queryPlanById(id: Long): FitnessPlanEntity?

    /**
     * 根据计划 id 更新计划
     */
    @Query("UPDATE FitnessPlanEntity SET week = :week, dayth = :dayth, type = :type, iconUrl = :iconUrl, totalMinute = :totalMinute WHERE id = :id")
    @Transaction
    suspend fun updatePlan(week: Int, dayth: Int, type: Int, iconUrl: String, totalMinute: Int, id: Long): Int

    /**
     * 新增或更新 fitnessPlan
     * @param data 计划
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdatePlanEntity(vararg data: FitnessPlanEntity): List<Long>

    /**
     * 新增或更新 fitnessBar
     * @param data bar
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdateBarEntity(vararg data: FitnessBarEntity): List<Long>
    /**
     * 查询所有自定义计划
     * @return 自定义计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitness(): List<FitnessPlanWithAll>

    /**
     * Same statement as queryCusFitness; only the declared nullability of the list and of its
     * elements differs.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitnessCanNull(): List<FitnessPlanWithAll?>?

    /**
     * 查询所有自定义计划数
     * @return 计划数
     */
    @Transaction
    @Query("select count(*) from FitnessPlanEntity WHERE isCus = 1")
    suspend fun queryCusFitnessCount(): Int

    /**
     * 查询最新的自定义计划，根据 fitnessState
     * @return 最新的自定义计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and fitnessState = :state order by cusDayPos desc limit 1")
    suspend fun queryNewestCusFitness(state: FitnessState): FitnessPlanWithAll

    /**
     * Both bounds of the cusDateMillis range are inclusive, and with no ORDER BY, the query does
     * not fix which matching row LIMIT 1 returns.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime  limit 1")
    suspend fun queryCusFitnessByDate(startTime: Long, endTime: Long): FitnessPlanWithAll

    /**
     * The range is inclusive at both ends, and there is no ORDER BY, so the query does not fix the
     * result order.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime")
    suspend fun queryCusFitnessListByDate(startTime: Long, endTime: Long): List<FitnessPlanWithAll>


    /**
     * 查询所有自定义计划
     * @return 自定义计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 order by cusDayPos asc")
    suspend fun queryCusFitnessPlanWithAll(): List<FitnessPlanWithAll>

    /**
     * Same statement as queryCusFitnessListByDate.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime")
    suspend fun queryCusFitnessPlanWithAllByDate(startTime: Long, endTime: Long): List<FitnessPlanWithAll>


    /**
     * Same statement as queryCusFitnessByDate.
     */
    @Transaction
    @Query("select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= :startTime and cusDateMillis <= :endTime limit 1")
    suspend fun querySingleCusFitnessPlanWithAllByDate(startTime: Long, endTime: Long): FitnessPlanWithAll



    /**
     * 查询所有自定义计划数
     * @return 计划数
     */
    @Transaction
    @Query("select count(*) from FitnessPlanEntity WHERE isCus = 1")
    suspend fun queryCusFitnessPlanWithAllCount(): Int

    /**
     * 根据是否自定义查询 FITNESS 类型的计划
     * @return 计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE isCus = :isCustom and fitnessLocalType = 'FITNESS'")
    suspend fun queryFitnessPlanWithAll(isCustom: Boolean): List<FitnessPlanWithAll>

    /**
     * 查询所有非自定义的 FITNESS 类型计划
     * @return 计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE isCus = 0 and fitnessLocalType = 'FITNESS'")
    suspend fun queryUnCusFitnessPlanWithAll(): List<FitnessPlanWithAll>

    /**
     * 根据状态和类型查 FitnessPlanWithAll
     * @return 计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE fitnessState = :state and type = :type and isCus = 0 and fitnessLocalType = 'FITNESS' LIMIT 1")
    suspend fun queryUnCusFitnessPlanWithAllByStateAndType(state: FitnessState, type: Int): FitnessPlanWithAll?

    /**
     * 根据计划 id 获取计划
     * @return 计划
     */
    @Transaction
    @Query("select * from FitnessPlanEntity WHERE id = :id")
    suspend fun queryPlanWithAll(id: Long): FitnessPlanWithAll

    /**
     * 更新计划状态
     * @param newState 状态
     * @param id 需要修改的 id
     */
    @Query("UPDATE FitnessPlanEntity SET fitnessState = :newState WHERE id = :id")
    suspend fun updatePlanState(id: Long, newState: FitnessState)

    /**
     * 更新非自定义计划状态
     * @param newState 新状态
     * @param type 运动类型
     */
    @Query("UPDATE FitnessPlanEntity SET fitnessState = :newState WHERE type = :type and isCus = 0")
    suspend fun updateUnCusFitnessPlanState(newState: FitnessState, type: Int)

    /**
     * Removes only custom plan rows; rows with isCus = 0 stay.
     */
    @Query("DELETE FROM FitnessPlanEntity WHERE isCus = 1")
    @Transaction
    suspend fun deleteCusFitnessPlans()

    /**
     * 已结束的计划只更新基本信息，其余整条写入；之后写入所有 bar
     */
    @Transaction
    suspend fun insertOrUpdatePlanWithAll(vararg data: FitnessPlanWithAll) {
        // All plans are written in this first pass, before any bar, so the bar pass below runs
        // against plan rows already stored.
        data.forEach { fitnessPlanWithAll ->
            val planEntity = fitnessPlanWithAll.fitnessPlanEntity
            // A null result means no row has this id, so the safe call below yields null and the
            // insert branch is taken.
            val existingEntity = queryPlanById(planEntity.id)
            // A REPLACE insert would rewrite the whole row, fitnessState included, so a stored
            // OVER plan gets only these five columns updated and keeps its state and other
            // columns.
            if (existingEntity?.fitnessState == FitnessState.OVER) {
                // The returned count of updated rows is ignored.
                updatePlan(
                    week = planEntity.week,
                    dayth = planEntity.dayth,
                    type = planEntity.type,
                    iconUrl = planEntity.iconUrl,
                    totalMinute = planEntity.totalMinute,
                    id = planEntity.id
                )
            } else {
                // REPLACE removes any row with the same key and inserts this one, so here the
                // incoming fitnessState and every other column win.
                insertOrUpdatePlanEntity(planEntity)
            }
        }

        // Bars of every plan, OVER ones included, are gathered into one array for a single insert
        // call; onEach changes the caller's bar objects in place.
        data.map { fitnessPlanWithAll ->
            fitnessPlanWithAll.fitnessBarList.onEach { fitnessBarEntity ->
                val planId = fitnessPlanWithAll.fitnessPlanEntity.id
                // Each bar takes its parent's plan id, overwriting whatever planId it carried.
                fitnessBarEntity.planId = planId
                // The bar id is derived from the plan id and the bar's idx, e.g. planId 7 with idx
                // 3 gives 7003, so writing the same plan again reaches the same bar ids.
                fitnessBarEntity.id = 1000 * planId + fitnessBarEntity.idx
            }
        }.flatten().toTypedArray().let {
            // The spread passes the flattened array as the vararg, and REPLACE overwrites any
            // stored bar that has the same derived id.
            insertOrUpdateBarEntity(*it)
        }
    }
}
