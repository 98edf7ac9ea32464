/*
 * Saves the event's city as a manual choice with weather use turned off, then shows the resulting
 * display name and hides the loading indicator.
 */
package com.norbefen.ui.activity.weather

import events.CityChosenEvent
import app.weather.location.CityOrient

suspend fun loadCityText(
    cityPair: CityChosenEvent,
    activity: WeatherParticularsActivity,
) {
    CityOrient.saveUserChoose(
        city = cityPair.city!!,
        useManual = true,
        useWeather = false,
    )

    activity.binding.tvCity.text =
        CityOrient.getCurrentCityDisplayName()
    activity.dismissLoading()
}
