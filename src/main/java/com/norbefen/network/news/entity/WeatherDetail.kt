package com.norbefen.network.news.entity

import t5.b_2

/**
 * Lists are nullable, so null must be handled separately from an empty list.
 */
data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,
    @b_2("today_list")
    val todayList: List<WeatherInfo>?,

    @b_2("next_list")
    val nextList: List<WeatherInfo>?
)
