/*
 * The click shows an interstitial keyed by `getEventPrefix`; `RewardAdListener` reveals the chart
 * when it closes or shows a toast on failure.
 */
package heartrate.result.ui

import android.view.View
import ad.control.AdControl
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class ResultShareClick(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        AdControl.showInter(
            activity,
            activity.getEventPrefix(),
            RewardAdListener(activity),
            true
        )
    }
}
