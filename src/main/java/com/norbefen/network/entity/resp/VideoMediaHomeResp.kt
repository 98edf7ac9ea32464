package com.norbefen.network.entity.resp

import com.norbefen.business.video.model.MediaInfo

import com.google.gson.annotations.SerializedName
import com.norbefen.business.video.model.VideoInfo

/**
 * One page of videos; token is the cursor for the next page.
 */
data class VideoMediaHomeResp(
    @SerializedName("list")
    var list: ArrayList<VideoInfo>?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("media_info")
    var mediaInfo: MediaInfo? = null
)
