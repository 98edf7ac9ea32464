package com.norbefen.network.news.entity

import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import app.util.date.MmkvHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * One weather row (current, hourly or daily). dt and the sun times are Unix seconds; the display
 * fields are filled by setInfo with the place's timezone offset in seconds.
 */
data class WeatherInfo(
    val dt: Long = 0L,
    val main: WeatherMain? = null,
    val weather: WeatherType? = null,
    val wind: WeatherWind? = null,
    val sys: WeatherSunSet? = null,
) {
    @Transient
    private var timezone: Int = 0
    @Transient
    var isNight: Boolean = false
    @Transient
    var resId: Int = 0
    @Transient
    var resIdForNotNight: Int = 0
    @Transient
    var bgResId: Int = 0
    @Transient
    var bgColorId: Int = 0
    @Transient
    var sunRiseTime: String = ""
    @Transient
    var showWeekDay: String = ""

    /**
     * Storms, snow, squalls, tornados and heavy rain count as abnormal.
     */
    val isAbnormalWeather: Boolean
        get() = weather?.main in listOf(WeatherType.THUNDERSTORM, WeatherType.SNOW, WeatherType.SQUALL, WeatherType.TORNADO) ||
                weather?.description in listOf(WeatherType.HEAVY_INTENSITY_RAIN, WeatherType.VERY_HEAVY_RAIN, WeatherType.EXTREME_RAIN, WeatherType.FREEZING_RAIN)

    val maxTempStr: String
        get() = main?.let { it.maxTempDes + "/" } ?: ""

    val minTempStr: String
        get() = main?.minTempDes ?: ""

    private fun format(seconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(Date((seconds + timezone) * 1000))

    fun setInfo(timezone: Int) {
        this.timezone = timezone
        val sun = sys
        isNight = if (sun != null && sun.sunrise > 0) {
            dt < sun.sunrise || dt >= sun.sunset
        } else {
            format(dt, "H").toInt().let { it < 6 || it >= 18 }
        }
        val type = weather ?: WeatherType(main = null, description = null)
        resId = type.getResId(isNight)
        resIdForNotNight = type.getResId(false)
        bgResId = type.getBgResId(isNight)
        bgColorId = type.getBgColorId(isNight)
        sunRiseTime = if (sun != null && sun.sunrise > 0) format(sun.sunrise, "HH:mm") else ""
        showWeekDay = format(dt, "EEEE")
    }

    /**
     * True when otherDt (Unix seconds) falls on the day before this row's day.
     */
    fun isOneDayOffset(otherDt: Long): Boolean =
        Math.floorDiv(dt + timezone, 86400L) - Math.floorDiv(otherDt + timezone, 86400L) == 1L

    companion object {
        private const val KEY_UNIT = "mm_key_weather_unit"

        /**
         * 0 is Fahrenheit, 1 Celsius.
         */
        val unitType: Int
            get() = MmkvHolder.getInt(1, KEY_UNIT, false)

        val unit: String
            @JvmName("unitText") get() = getUnit()

        fun getUnit(): String = Utils.getApp().getString(
            if (unitType == 0) R.string.App_Weather_Unit_F else R.string.App_Weather_Unit_C
        )

        fun changeUnit(type: Int) {
            MmkvHolder.putInt(type, KEY_UNIT, false)
        }

        /**
         * A Celsius value in the chosen unit, rounded to a whole degree.
         */
        fun toUnit(celsius: Float): Int =
            (if (unitType == 0) celsius * 9 / 5 + 32 else celsius).roundToInt()
    }
}
