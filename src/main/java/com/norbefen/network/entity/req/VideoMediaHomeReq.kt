/*
 * Request body naming a media item by media_id, plus a nullable token.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class VideoMediaHomeReq(
    @field:SerializedName("media_id") val mediaId: String,
    @field:SerializedName("token") val token: String?
)
