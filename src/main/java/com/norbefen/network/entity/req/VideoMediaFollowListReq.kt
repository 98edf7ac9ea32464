/*
 * Request body with one page number, serialized under the key page_no.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoMediaFollowListReq(
    @field:SerializedName("page_no") val pageNo: Int
)
