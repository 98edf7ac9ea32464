package com.norbefen.ui.activity.weather.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chosen or located city, stored as JSON and passed to the chooser dialog. Coordinates are
 * degrees.
 */
@Parcelize
data class City(
    var country: String,
    var iso: String,
    var lat: Double,
    var lng: Double,
    var cityName: String,
    var stateName: String,
    var cityNameAscii: String,
    var stateNameAscii: String,
    var timezone: String = ""
) : Parcelable
