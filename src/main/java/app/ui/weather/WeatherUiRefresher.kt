/*
 * Re-reads the current unit and the activity's current and tomorrow weather into the text views,
 * then redraws the chart and refreshes the weekly list, so a unit change shows on every part of
 * the screen.
 */
package app.ui.weather

import com.norbefen.network.news.entity.WeatherInfo
import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class WeatherUiRefresher(private val activity: WeatherParticularsActivity) : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toInt()

        activity.binding.unitText.text = WeatherInfo.getUnit()
        // Null weather data leaves these fields empty; the description falls back to an empty
        // string.
        activity.binding.currentTempText.text = activity.currentInfo?.main?.tempDes
        activity.binding.tomorrowRangeText.text = activity.tomorrowInfo?.main?.getRangTempDes()
        activity.binding.currentDescText.text = activity.currentInfo?.weather?.getMainDesc(activity) ?: ""
        activity.binding.currentRangeText.text = activity.currentInfo?.main?.getRangTempDes()
        activity.binding.weatherChart.postInvalidate()
        activity.weeklyAdapter.notifyDataSetChanged()
    }
}
