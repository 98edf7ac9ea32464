/*
 * Click handler that stores unit 0 through WeatherInfo.changeUnit, reports 0 to the callback, then
 * closes the popup if it is still showing.
 */
package app.weather.unit

import android.view.View
import com.norbefen.network.news.entity.WeatherInfo

internal class SelectFahrenheitListener(
    private val onUnitSelected: (Int) -> Unit,
    private val popup: WeatherUnitPopup
) : (View) -> Unit {

    override fun invoke(v: View) {
        WeatherInfo.changeUnit(0)
        onUnitSelected(0)
        if (popup.isShowing) popup.dismiss()
    }
}
