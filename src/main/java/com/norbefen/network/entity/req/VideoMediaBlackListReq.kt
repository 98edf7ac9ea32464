package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * Paged by pageNo alone; this type applies no range check to it.
 */
data class VideoMediaBlackListReq(
    @field:FieldName("page_no") val pageNo: Int
)
