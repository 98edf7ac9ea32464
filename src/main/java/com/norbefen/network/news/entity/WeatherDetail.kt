/*
 * Combines a nullable current WeatherInfo, a timezone defaulting to zero, and two nullable
 * WeatherInfo lists that Gson maps from the today_list and next_list keys.
 */
package com.norbefen.network.news.entity

import com.google.gson.annotations.SerializedName

data class WeatherDetail(
    val current: WeatherInfo?,
    val timezone: Int = 0,
    @SerializedName("today_list")
    val todayList: List<WeatherInfo>?,

    @SerializedName("next_list")
    val nextList: List<WeatherInfo>?
)
