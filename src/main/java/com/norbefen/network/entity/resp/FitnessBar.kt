package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * One unit of a plan as the server sends it: its place, action type and minutes.
 */
data class FitnessBar(
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("minute")
    val minute: Int
)
