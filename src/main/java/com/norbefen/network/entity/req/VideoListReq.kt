package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * Every field is nullable, so a request with all three null can be built.
 */
data class VideoListReq(
    @field:FieldName("category") val category: Int?,
    @field:FieldName("filter_list") val filterList: List<String>?,
    @field:FieldName("token") val token: String?
)
