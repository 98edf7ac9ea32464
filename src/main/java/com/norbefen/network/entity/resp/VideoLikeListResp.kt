package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.business.video.model.VideoInfo

/**
 * One page of liked videos; nextPageNo is the page to ask for next (the same page again at the end).
 */
data class VideoLikeListResp(
    @SerializedName("list")
    var list: ArrayList<VideoInfo>?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("next_page_no")
    var nextPageNo: Int = 0
)
