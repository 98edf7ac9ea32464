/*
 * Click handler that stores unit 1 through WeatherInfo.changeUnit, reports 1 to the callback, then
 * closes the popup if it is still showing.
 */
package app.weather.unit

import android.view.View
import com.norbefen.network.news.entity.WeatherInfo

internal class SelectCelsiusListener(
    private val onUnitSelected: (Int) -> Unit,
    private val popup: WeatherUnitPopup
) : (View) -> Unit {

    override fun invoke(v: View) {
        WeatherInfo.changeUnit(1)
        onUnitSelected(1)
        if (popup.isShowing) popup.dismiss()
    }
}
