package com.norbefen.business.video.model

import android.graphics.Bitmap
import androidx.room.Ignore
import java.lang.ref.SoftReference
import kotlin.jvm.Transient
import json.JsonKey

data class VideoInfo(
        @JsonKey("video_id")
        val videoId: String,
        @JsonKey("url")
        var url: String,
        @JsonKey("src_video_id")
        var srcVideoId: String,

        @JsonKey("cover_img_url")
        var coverImgUrl: String,
        @JsonKey("title")
        var title: String,
        @JsonKey("content")
        var content: String?,

        @JsonKey("media_id")
        var mediaId: String,
        @JsonKey("media_name")
        var mediaName: String,
        @JsonKey("media_icon")
        var mediaIcon: String?,
        @JsonKey("media_home_url")
        var mediaHomeUrl: String?,
        @JsonKey("category")
        var category: Int?,

        @JsonKey("like_count")
        var likeCount: Int,
        @JsonKey("follow_flag")
        var followFlag: Int,
        @JsonKey("like_flag")
        var likeFlag: Int,
        @JsonKey("publish_time")
        var publishTime: Long) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var adPos: Int = 0

    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null
}
