/*
 * Request body pairing a media_id with an integer type, both non-null.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoReportReq(
    @field:SerializedName("media_id") val mediaId: String,
    @field:SerializedName("type") val type: Int
)
