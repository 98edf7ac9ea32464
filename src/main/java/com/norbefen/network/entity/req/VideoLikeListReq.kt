/*
 * Request body holding only a page number, serialized under page_no.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoLikeListReq(
    @field:SerializedName("page_no") val pageNo: Int
)
