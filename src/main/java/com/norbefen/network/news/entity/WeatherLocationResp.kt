package com.norbefen.network.news.entity

import com.norbefen.ui.activity.weather.model.LocationCity

/**
 * The city nearest to the posted position; null when the server knows none.
 */
data class WeatherLocationResp(
    val city: LocationCity?
)
