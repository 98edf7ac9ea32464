/*
 * Groups a name, non-null coordinates, location_version and location_id, all required with no
 * defaults.
 */
package com.norbefen.network.news.entity

data class WeatherAlertsReq(
    val name: String,
    val lat: Double,
    val lon: Double,
    val location_version: Int,
    val location_id: Int,
    )
