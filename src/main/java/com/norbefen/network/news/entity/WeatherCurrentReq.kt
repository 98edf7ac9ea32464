/*
 * Groups a name with a required non-null latitude and longitude.
 */
package com.norbefen.network.news.entity

data class WeatherCurrentReq(
    val name: String,
    val lat: Double,
    val lon: Double,
    )
