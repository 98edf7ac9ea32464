/*
 * Holds one day's weather for a chart point: six constructor values plus mutable layout and text
 * fields. wind carries a color resource id despite its name. equals, hashCode and toString read
 * only the constructor values. For example, two points built from identical arguments compare
 * equal even after their offsets differ.
 */
package app.weather

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class DayWeatherPoint(
    val time: String,
    @DrawableRes val weatherRes: Int,
    val temperature: Int,
    @ColorRes val wind: Int,
    val weather: String,
    val windDesc: String) {
    /**
     * The offsets and the four text fields start at zero and the empty string. Changing them never
     * alters equality or the hash, so they can be updated while the point sits in a hashed
     * collection.
     */
    var xOffset: Float = 0f
    var yOffset: Float = 0f
    var timeText: String = ""
    var weatherText: String = ""
    var temperatureText: String = ""
    var windText: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayWeatherPoint) return false
        if (time != other.time) return false
        if (weatherRes != other.weatherRes) return false
        if (weather != other.weather) return false
        if (temperature != other.temperature) return false
        if (wind != other.wind) return false
        if (windDesc != other.windDesc) return false
        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + weatherRes
        result = 31 * result + weather.hashCode()
        result = 31 * result + temperature
        result = 31 * result + wind
        result = 31 * result + windDesc.hashCode()
        return result
    }

    override fun toString(): String {
        return "DayWeatherPoint(time=$time, weatherRes=$weatherRes, weather=$weather, temperature=$temperature, wind=$wind, windDesc=$windDesc)"
    }

}
