package com.norbefen.ui.activity.weather.model

/**
 * The city the server finds for a position; keys are the server's own.
 */
data class LocationCity(
    val lat: Double,
    val lon: Double,
    val name_ascii: String,
    val admin_name_ascii: String,
)
