/*
 * Holds one video record from a JSON response, with each property mapped to a snake_case key. Only
 * constructor properties take part in the data-class equals, hashCode, copy and toString.
 */
package com.norbefen.business.video.model

import android.graphics.Bitmap
import androidx.room.Ignore
import java.lang.ref.SoftReference
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class VideoInfo(
        @SerializedName("video_id")
        val videoId: String,
        @SerializedName("url")
        var url: String,
        @SerializedName("src_video_id")
        var srcVideoId: String,

        @SerializedName("cover_img_url")
        var coverImgUrl: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("content")
        var content: String?,

        @SerializedName("media_id")
        var mediaId: String,
        @SerializedName("media_name")
        var mediaName: String,
        @SerializedName("media_icon")
        var mediaIcon: String?,
        @SerializedName("media_home_url")
        var mediaHomeUrl: String?,
        @SerializedName("category")
        var category: Int?,

        @SerializedName("like_count")
        var likeCount: Int,
        @SerializedName("follow_flag")
        var followFlag: Int,
        @SerializedName("like_flag")
        var likeFlag: Int,
        @SerializedName("publish_time")
        var publishTime: Long) {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy, and a copy starts again
     * at 0.
     */
    var adPos: Int = 0

    /**
     * Room skips this field and Gson skips it as transient, and the soft reference lets the bitmap
     * be reclaimed under memory pressure, so readers must handle get() returning null.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null
}
