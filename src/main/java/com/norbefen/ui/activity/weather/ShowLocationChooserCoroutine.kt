/*
 * Replaces any open location dialog with a new one carrying the selected city and both candidate
 * cities. When the two candidates are equal, there is nothing to choose: the city is saved
 * directly and the label refreshed. Otherwise the dialog is shown.
 */
package com.norbefen.ui.activity.weather

import android.os.Bundle
import com.norbefen.ui.activity.weather.dialog.LocationChooseDialog
import event.TrainRepository
import app.weather.location.CityOrient

suspend fun showLocationChooser(
    activity: WeatherParticularsActivity,
    cityPair: TrainRepository,
) {
    // Dismisses the previous dialog first, because the field is overwritten below and the old
    // instance would otherwise stay open.
    activity.locationDialog?.dismiss()
    val selectedCity = activity.selectedCity
    LocationChooseDialog().apply {
        arguments = Bundle().apply {
            putParcelable("key_city_selecct", selectedCity)
            putParcelable("key_city_1", cityPair.first)
            putParcelable("key_city_2", cityPair.second)
        }
    }.also { newDialog ->
        activity.locationDialog = newDialog
        // == calls equals, so two equal but distinct city objects also skip the dialog.
        if (cityPair.first == cityPair.second) {
            CityOrient.saveUserChoose(cityPair.first, true, false)

            activity.binding.tvCity.text =
                CityOrient.getCurrentCityDisplayName()
            activity.dismissLoading()
        } else {
            // A freshly created dialog is not yet visible, so it is shown under the tag
            // "location".
            if (activity.locationDialog?.isVisible == false) {
                activity.locationDialog?.show(activity.getSupportFragmentManager(), "location")
            }
        }
    }
}
