/*
 * Server reply to a feedback post; only a nullable result string.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FeedbackResp(
    @SerializedName("result")
    val result: String?
)
