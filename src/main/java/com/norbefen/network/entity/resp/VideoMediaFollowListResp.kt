/*
 * Holds the nullable list and last_index exactly as the server returns them.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.business.video.model.MediaInfo

data class VideoMediaFollowListResp(
    @SerializedName("list")
    var list: ArrayList<MediaInfo>?,
    @SerializedName("last_index")
    var lastIndex: Int
)
