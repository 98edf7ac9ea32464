package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.business.video.model.VideoInfo

/**
 * One page of videos; token is the cursor for the next page.
 */
data class VideoListResp(
    @SerializedName("list")
    var list: ArrayList<VideoInfo>?,
    @SerializedName("token")
    var token: String?
)
