/*
 * Copies cached weather into a WeatherView's bound widgets. refresh reads the repository cache on
 * the caller's context and switches to the main dispatcher only for the view updates.
 */
package app.weather

import com.norbefen.network.news.entity.WeatherInfo
import com.norbefen.ui.activity.weather.widget.WeatherView
import weather.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherRefreshCoroutine(private val weatherView: WeatherView)  {

    // Shows the cached local weather, if any, on the main thread.
    suspend fun refresh() {
        val info = WeatherRepository.getCachedCurrentWeather()
        if (info != null) {
            withContext(Dispatchers.Main) {
                // A resId of 0 leaves the current icon unchanged. The unit and temperature are
                // still set, and a null main blanks the temperature text.
                if (info.resId != 0)
                    weatherView.binding.weatherIcon.setImageResource(info.resId)
                weatherView.binding.unitText.text = WeatherInfo.getUnit()
                weatherView.binding.temperatureText.text = info.main?.tempDes
            }
        }

    }


}
