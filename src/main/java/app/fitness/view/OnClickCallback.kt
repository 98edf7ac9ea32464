/*
 * Click handler that ignores the clicked view and runs the given WeatherTrainEventAction only when
 * one is supplied.
 */
package app.fitness.view

import android.view.View
import app.ui.weather.WeatherTrainEventAction

class OnClickCallback(
    private val callback: WeatherTrainEventAction?
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if(callback == null) return
        callback.invoke()
    }
}
