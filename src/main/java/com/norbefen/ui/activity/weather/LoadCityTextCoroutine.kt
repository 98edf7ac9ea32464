package com.norbefen.ui.activity.weather

import event.PlanTwoDialogCallbacks
import app.weather.location.CityOrient

suspend fun loadCityText(
    cityPair: PlanTwoDialogCallbacks,
    activity: WeatherParticularsActivity,
) {
    // Stored as a manual choice, not auto-located, with asking turned off.
    CityOrient.saveUserChoose(
        cityUseLocation = cityPair.city,
        dontAskAgain = true,
        fromLocationAuto = false,
    )

    activity.binding.tvCity.text =
        CityOrient.getCurrentCityDisplayName()
    activity.progressController().hide()
}
