package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * result is "success" when the feedback was taken.
 */
data class VideoFeedbackResp(
    @SerializedName("result")
    val result: String?
)
