package com.norbefen.network.news.entity

/**
 * detail may be null when the server has no weather for the place.
 */
data class WeatherDetailResp(
    val detail: WeatherDetail?
)
