/*
 * Single-field request body carrying a page number under the page_no key.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoMediaBlackListReq(
    @field:SerializedName("page_no") val pageNo: Int
)
