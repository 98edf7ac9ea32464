/*
 * Room access for liked-video records keyed by videoId. An insert with an existing id replaces the
 * whole row. Reads return all records newest-added first, a batch of ids, or a single id.
 */
package com.norbefen.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VideoLikeDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)//如果主键对应值存在，则替换(会替换相同主键)
    suspend fun insertOrUpdate(vararg videoLikeEntity: VideoLikeEntity): List<Long>

    @Query("select * from VideoLikeEntity  order by addTime desc")
    suspend fun queryAll(): MutableList<VideoLikeEntity>

    /**
     * Ids that have no stored row are simply missing from the result.
     */
    @Query("SELECT * FROM VideoLikeEntity WHERE videoId IN (:videoIds)")
    suspend fun queryVideosByIds(videoIds: List<String>): List<VideoLikeEntity>

    @Query("SELECT * FROM VideoLikeEntity WHERE videoId = :videoId LIMIT 1")
    suspend fun queryVideoById(videoId: String): VideoLikeEntity?

}
