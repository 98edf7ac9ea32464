/*
 * On a location refresh event, reloads weather into the step screen's weather view through
 * WeatherRefreshCoroutine on the IO dispatcher, tied to the fragment's lifecycle; skipped if the
 * view is not bound.
 */
package app.home.callbacks

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.fragment.home.StepFragment
import app.event.LocationRefreshTypeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.weather.WeatherRefreshCoroutine

class WeatherRefreshAction(
    private val fragment: StepFragment
) : (LocationRefreshTypeEvent) -> Unit {
    override fun invoke(e: LocationRefreshTypeEvent) {
        fragment.binding?.weatherView?.let {
            fragment.lifecycleScope.launch(Dispatchers.IO) { WeatherRefreshCoroutine(it).refresh() }
        }
    }
}
