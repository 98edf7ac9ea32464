/*
 * Room row keyed by videoId, holding a like count and its local add time.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VideoLikeEntity")
data class VideoLikeEntity(
    @PrimaryKey
    var videoId: String,//视频ID
    var likeCount: Int,//点赞数
    var addTime: Long,//本地添加时间
)
