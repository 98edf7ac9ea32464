package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * One daily step level and how many days reached it.
 */
data class DailyStepLight(
    @SerializedName("level")
    var level: Int,
    @SerializedName("count")
    var count: Int
)
