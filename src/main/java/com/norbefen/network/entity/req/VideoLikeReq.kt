/*
 * Request body with a video id, an integer cancel field and a nullable client_id.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoLikeReq(
    @field:SerializedName("video_id") val videoId: String,
    @field:SerializedName("cancel") val cancel: Int,
    @field:SerializedName("client_id") val clientId: String?
)
