package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * cancel is a plain Int, so any value is accepted; clientId may be null.
 */
data class VideoLikeReq(
    @field:FieldName("video_id") val videoId: String,
    @field:FieldName("cancel") val cancel: Int,
    @field:FieldName("client_id") val clientId: String?
)
