package com.norbefen.network.entity.req

import serialization.FieldName

data class VideoFollowReq(
    @field:FieldName("media_id") val mediaId: String
)
