/*
 * Opens the weather unit popup below the tapped view, shifted 15dp right, and hands it a
 * WeatherUiRefresher as its callback.
 */
package app.ui.weather

import android.view.View
import app.weather.unit.WeatherUnitPopup
import com.blankj.utilcode.util.SizeUtils
import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class MoreMenuClickHandler(private val activity: WeatherParticularsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val callback =
            WeatherUiRefresher(activity)
        // Skipped while the activity is finishing, so no popup is attached to a closing window.
        if (!activity.isFinishing) {
            val popupWindow = WeatherUnitPopup(activity, callback)
            if (!popupWindow.isShowing) {
                // Any failure to show is logged and swallowed.
                try {
                    popupWindow.showAsDropDown(view, SizeUtils.dp2px(15f), 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
