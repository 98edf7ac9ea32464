package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per videoId. addTime orders the browse history and picks which row is evicted once the
 * table holds 100 rows.
 */
@Entity(tableName = "VideoBrowseEntity")
data class VideoBrowseEntity(
    @PrimaryKey
    var videoId: String,
    var url: String,//视频链接
    var srcVideoId: String,//原视频ID
    var coverImgUrl: String,//视频封面图
    var title: String,//标题
    var content: String?,//内容
    var mediaId: String,//自媒体id
    var mediaName: String,//自媒体名称
    var mediaIcon: String?,//自媒体图标
    var mediaHomeUrl: String?,//自媒体主页地址
    var category: Int?,//分类
    var likeCount: Int,//点赞数
    var followFlag: Int,//是否关注，0未关注，1已关注
    var likeFlag: Int,//是否点赞，0未点赞，1已点赞
    var publishTime: Long,//发布时间
    var addTime: Long//本地添加时间
)
