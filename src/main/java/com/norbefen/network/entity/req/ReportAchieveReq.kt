/*
 * Five integers for Gson, where each SerializedName fixes the JSON key, so levelRate is written as
 * level_rate.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class ReportAchieveReq(
    @SerializedName("type")
    var type: Int,
    @SerializedName("level")
    var level: Int,
    @SerializedName("level_rate")
    var levelRate: Int,
    @SerializedName("daily_step_level")
    var dailyStepLevel: Int,
    @SerializedName("daily_step_rate")
    var dailyStepRate: Int
)
