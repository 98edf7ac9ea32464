package com.norbefen.network.news.entity

/**
 * Same fields as WeatherCurrentReq: the city's ASCII name and its coordinates.
 */
data class WeatherDetailReq(
    val name: String,
    val lat: Double,
    val lon: Double,
    )
