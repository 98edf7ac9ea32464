/*
 * Request body whose category, filter_list and token are all nullable and serialized by Gson.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoListReq(
    @field:SerializedName("category") val category: Int?,
    @field:SerializedName("filter_list") val filterList: List<String>?,
    @field:SerializedName("token") val token: String?
)
