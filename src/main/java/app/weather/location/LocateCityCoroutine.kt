/*
 * Starts a city location lookup and reacts to each callback by setting WeatherLoader's locateState
 * and then reloading weather in the given lifecycle scope. A raw location sets 2 and an error sets
 * 3. A resolved city sets 3 when both cities are equal and 2 otherwise.
 */
package app.weather.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.frame.work.base.Ktx
import com.norbefen.ui.activity.weather.model.City

class LocateCityCoroutine(private val scope: LifecycleCoroutineScope) {
    class CityChooseCallback(private val scope: LifecycleCoroutineScope) : CityCallback {
        override fun onLocation(geoCoderCityName: String, latitude: Double, longitude: Double) {
            WeatherLoader.locateState = 2
            WeatherLoader.loadWeather(scope)
        }

        override suspend fun onCityResolved(city: City, city2: City) {
            val beforeResolved = WeatherLoader.locateState
            WeatherLoader.locateState = if (city == city2) 3 else 2
            // Saves the resolved city as the user's choice before the reload, so the reload runs
            // after it.
            CityOrient.Companion.saveUserChoose(city, false, false)
            WeatherLoader.loadWeather(scope)
        }

        override fun onError(code: Int, msg: String) {
            WeatherLoader.locateState = 3
            WeatherLoader.loadWeather(scope)
        }
    }

    fun run() {
        val cityOrient = CityOrient.Companion
        // Passes the application context, not an activity context, into the lookup.
        val applicationContext = Ktx.appContext.applicationContext
        cityOrient.startPositionUpdates(applicationContext, callback = CityChooseCallback(scope))
    }
}
