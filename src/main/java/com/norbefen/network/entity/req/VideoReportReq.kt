package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * type is a raw Int; this type enforces no set of allowed values.
 */
data class VideoReportReq(
    @field:FieldName("media_id") val mediaId: String,
    @field:FieldName("type") val type: Int
)
