package com.norbefen.network.entity.resp

import t5.b_2

/**
 * Groups overall, daily-step, sign-in, distance and today figures. Only the daily step light list
 * is nullable; all other fields are plain Ints.
 */
data class Achieve(
        @b_2("level") var level: Int,
        @b_2("level_rate") var levelRate: Int,

        @b_2("daily_step_light_list") var dailyStepLight: List<DailyStepLight>?,
        @b_2("daily_step_level") var dailyStepLevel: Int,
        @b_2("daily_step_rate") var dailyStepRate: Int,

        @b_2("sign_level") var signLevel: Int,
        @b_2("sign_days") var signDays: Int,
        @b_2("active_days") var activeDays: Int,

        @b_2("distance_level") var distanceLevel: Int,
        @b_2("distance_rate") var distanceRate: Int,

        @b_2("today_active") var todayActive: Int
)
