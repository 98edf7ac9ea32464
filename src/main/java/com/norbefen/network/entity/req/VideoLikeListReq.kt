package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * Holds only a page number; this type sets no range or starting value.
 */
data class VideoLikeListReq(
    @field:FieldName("page_no") val pageNo: Int
)
