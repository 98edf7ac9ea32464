/*
 * Training item details from JSON: media url, icon url, name, duration, step and id; only content
 * can be reassigned after parsing.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainDetail(
    @SerializedName("url")
    val url: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("step")
    val step: Int,
    @SerializedName("id")
    val id: Long,
)
