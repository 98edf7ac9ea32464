/*
 * Two non-null strings, videoId and content, serialized as video_id and content.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoFeedbackReq(
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("content")
    val content: String
)
