/*
 * Wraps finishing the given activity as a no-argument function that can be handed over as a
 * callback.
 */
package app.ui.weather

import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class ActivityFinishAction(private val activity: WeatherParticularsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
