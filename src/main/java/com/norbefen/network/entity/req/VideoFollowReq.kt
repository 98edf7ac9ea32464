/*
 * Request body naming one media item by id, serialized by Gson as media_id.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoFollowReq(
    @field:SerializedName("media_id") val mediaId: String
)
