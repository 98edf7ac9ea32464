/*
 * Holds a nullable current WeatherInfo and a required integer timezone.
 */
package com.norbefen.network.news.entity

data class WeatherCurrentResp(
    val current: WeatherInfo?,
    val timezone: Int
)
