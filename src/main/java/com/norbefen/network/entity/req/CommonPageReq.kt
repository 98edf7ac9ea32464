/*
 * Paging parameters that Gson writes to JSON as page_no and page_size.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class CommonPageReq(
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
