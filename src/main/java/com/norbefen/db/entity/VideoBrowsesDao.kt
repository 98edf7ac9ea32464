/*
 * Keeps a browse history of videos in Room, capped at 100 rows. insertOrUpdateWithCheck reads each
 * incoming video by id and writes it through insertOrUpdate only when it is new or changed. Before
 * adding a new id to a full table, it evicts the earliest-added rows. queryAll lists the history
 * newest first.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VideoBrowsesDao {

    @Query("SELECT * FROM VideoBrowseEntity WHERE videoId = :videoId LIMIT 1")
    fun getVideoById(videoId: String): VideoBrowseEntity?

    @Query("SELECT COUNT(*) FROM VideoBrowseEntity")
    fun getCount(): Int

    /**
     * Every row whose addTime equals the minimum is removed, so ties delete more than one row.
     */
    @Query("DELETE FROM VideoBrowseEntity WHERE addTime = (SELECT MIN(addTime) FROM VideoBrowseEntity)")
    fun deleteOldest()

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg videoBrowseEntity: VideoBrowseEntity): List<Long>

    @Transaction
    suspend fun insertOrUpdateWithCheck(videoBrowseEntity: Array<VideoBrowseEntity>): List<Long> {
        val list = mutableListOf<Long>()
        for (element in videoBrowseEntity) {
            val existing = getVideoById(element.videoId)
            //不存在，或点赞数增加、关注状态、点赞状态变化时才更新
            if (existing == null || existing.likeCount < element.likeCount || existing.followFlag != element.followFlag || existing.likeFlag != element.likeFlag) {
                // Replacing an existing id keeps the row count unchanged, so only a new id can
                // trigger eviction.
                if (existing == null && getCount() >= 100) {//最大支持保存100个视频
                    deleteOldest()
                }
                list.add(insertOrUpdate(element).first())
            }
        }
        return list
    }

    @Query("select * from VideoBrowseEntity  order by addTime desc")
    suspend fun queryAll(): MutableList<VideoBrowseEntity>

}
