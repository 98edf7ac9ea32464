/*
 * Holds a shared locate state and loads weather on the IO dispatcher, then announces the refresh
 * on an application-wide event bus. Each load runs in the caller's lifecycle scope and ends when
 * that scope is cancelled.
 */
package app.weather.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.network.news.entity.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import app.event.LocationRefreshTypeEvent
import weather.WeatherRepository

object WeatherLoader {
    /**
     * Created on first use and shared by every load.
     */
    val weatherViewModel by lazy { WeatherRepository() }

    var locateState = 0

    fun loadWeather(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Creates fresh lists on each call, so one load's results never mix with another's.
            val currentWeather = ArrayList<WeatherInfo>()
            val dailyWeather = ArrayList<WeatherInfo>()
            weatherViewModel.fetchWeatherForecast(currentWeather, dailyWeather)
            // Notify listeners on the application-wide bus, keyed by the event class name
            val event = LocationRefreshTypeEvent()
            val eventBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            // Posted only after the fetch returns, because both steps run in sequence inside the
            // coroutine.
            eventBus.postEvent(event, LocationRefreshTypeEvent::class.java.name)
        }
    }

}
