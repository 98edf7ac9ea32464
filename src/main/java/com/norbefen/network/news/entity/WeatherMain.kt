/*
 * Turns stored Celsius values into display texts. Every getter calls WeatherInfo.toUnit when it is
 * read, so a unit change shows on the next read.
 */
package com.norbefen.network.news.entity

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.healthapplines.android.pedometer.R

/**
 * Temperatures in degrees Celsius as the server sends them; the texts follow WeatherInfo's unit.
 */
data class WeatherMain(
    val temp: Float = 0f,
    @SerializedName("temp_min")
    val tempMin: Float = 0f,
    @SerializedName("temp_max")
    val tempMax: Float = 0f,
    val humidity: Int? = null,
) {
    /**
     * With the unit set to 0, 20 °C shows as "68°".
     */
    val tempDes: String
        get() = "${WeatherInfo.toUnit(temp)}°"

    val maxTempDes: String
        get() = "${WeatherInfo.toUnit(tempMax)}°"

    val minTempDes: String
        get() = "${WeatherInfo.toUnit(tempMin)}°"

    /**
     * The maximum comes first, so the default gives something like "68°/50°".
     */
    fun getRangTempDes(separator: String = "/"): String = maxTempDes + separator + minTempDes

    /**
     * Null when the server sent no humidity; otherwise the label, a space, then the value and %.
     */
    fun getHumidityDes(context: Context): String? =
        humidity?.let { "${context.getString(R.string.App_Humidity)} $it%" }
}
