/*
 * Handles back on the weather details screen: a launch whose "from" extra is "Push" finishes at
 * once, and any other shows the "Weather_Back" ad with a finishing action.
 */
package app.ui.weather

import androidx.activity.OnBackPressedCallback
import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class BackPressCallbackHandler(private val activity: WeatherParticularsActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // A missing intent or extra counts as not "Push".
        val from = activity.intent?.getStringExtra("from") ?: ""
        if (from != "Push") {
            activity.showAd("Weather_Back", ActivityFinishAction(activity))
        } else {
            activity.finish()
        }
    }
}
