package com.norbefen.network.entity.req

import json.FieldName

/**
 * Neither value is range-checked here; zero or negative numbers are sent unchanged.
 */
data class CommonPageReq(
    @FieldName("page_no")
    val pageNo: Int,
    @FieldName("page_size")
    val pageSize: Int
)
