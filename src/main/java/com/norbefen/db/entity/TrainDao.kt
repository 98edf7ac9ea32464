/*
 * Room DAO over the TrainEntity table. Range, full and paged reads return rows newest first by
 * startTime, and REPLACE inserts also serve as updates. Count queries work out a session's order
 * within its course and the course's total by trainId.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/*
    训练课程信息表格
    自增量 ，主键id
* */
@Dao
interface TrainDao {
    // 查询训练课程 参数起始时间和结束时间
    @Transaction
    @Query("select * from TrainEntity WHERE startTime >= :startTime and startTime <= :endTime ORDER BY startTime DESC")
    suspend fun queryTrain(startTime:Long, endTime:Long): List<TrainEntity>

    @Transaction
    @Query("delete from TrainEntity where id = :id")
    suspend fun delete(id:Long)

    /*
        根据startTime、trainId 查询同一课程中开始时间早于startTime的记录数，加1即为当前课程的次序
    * */
    @Query("SELECT COUNT(*) + 1 FROM TrainEntity WHERE startTime < :startTime and trainId = :trainId")
    suspend fun queryRank(startTime:Long,trainId: Long):Int


    //1.查询所有数据   输出 List<TrainEntity>有可能没有数据，输出空列表。
    @Query("SELECT * FROM  TrainEntity ORDER BY startTime DESC")
    fun queryTrainList(): List<TrainEntity>

    //2.分页查询 输出List<TrainEntity>
    @Query("SELECT * FROM TrainEntity ORDER BY startTime DESC LIMIT :pageSize OFFSET :offset")
    fun queryTrainByPage(pageSize: Int, offset: Int): List<TrainEntity>

    //3.修改:使用@Insert注解并设置onConflict为OnConflictStrategy.REPLACE来更新现有记录
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entity: TrainEntity): Long

    /**
     * Batch form of the REPLACE insert; the returned list holds one row id for each entity passed
     * in.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entity: Array<TrainEntity>): List<Long>

    //4.根据trainId 统计当前课程总数
    @Transaction
    @Query("select count(*) from TrainEntity WHERE trainId = :trainId")
    suspend fun queryCountByTrainId(trainId: Long):Int

    /**
     * Returns whichever single row SQLite yields with no ordering, or null when the table is
     * empty.
     */
    @Transaction
    @Query("select * from TrainEntity limit 1")
    suspend fun queryTrainOne(): TrainEntity?

}
