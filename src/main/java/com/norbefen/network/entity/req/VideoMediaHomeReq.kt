package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * mediaId is required, but this type does not reject an empty string; token may be null.
 */
data class VideoMediaHomeReq(
    @field:FieldName("media_id") val mediaId: String,
    @field:FieldName("token") val token: String?
)
