/*
 * Carries achievement levels, rates and day counts that Gson fills from JSON, with each
 * SerializedName key mapping a snake_case field to a property.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Only dailyStepLight is nullable, so callers must handle a null list; every other field is a
 * non-null Int.
 */
data class Achieve(
        @SerializedName("level") var level: Int,
        @SerializedName("level_rate") var levelRate: Int,

        @SerializedName("daily_step_light_list") var dailyStepLight: List<DailyStepLight>?,
        @SerializedName("daily_step_level") var dailyStepLevel: Int,
        @SerializedName("daily_step_rate") var dailyStepRate: Int,

        @SerializedName("sign_level") var signLevel: Int,
        @SerializedName("sign_days") var signDays: Int,
        @SerializedName("active_days") var activeDays: Int,

        @SerializedName("distance_level") var distanceLevel: Int,
        @SerializedName("distance_rate") var distanceRate: Int,

        @SerializedName("today_active") var todayActive: Int
)
