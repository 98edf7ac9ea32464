/*
 * Refreshes the city label from the stored current city and hides the loading indicator.
 */
package com.norbefen.ui.activity.weather

import app.weather.location.CityOrient

suspend fun loadSummaryText(
    activity: WeatherParticularsActivity,
) {
    activity.binding.tvCity.text =
        CityOrient.getCurrentCityDisplayName()
    activity.dismissLoading()
}
