package com.norbefen.network.entity.req

import serialization.FieldName

/**
 * Same shape as the black-list request, but a separate type, so the two never mix.
 */
data class VideoMediaFollowListReq(
    @field:FieldName("page_no") val pageNo: Int
)
