/*
 * A click on the card shows an interstitial under the activity's `secondaryAdKey`.
 * `MaskAdListener` then removes the index mask when that ad closes, or shows a toast if it fails.
 */
package heartrate.result.ui

import android.view.View
import ad.control.AdControl
import com.norbefen.databinding.ActivityMeasureResultBinding
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class ResultCardClick(
    private val activity: MeasureResultActivity, private val binding: ActivityMeasureResultBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        AdControl.showInter(
            activity, activity.secondaryAdKey(), MaskAdListener(activity, binding), true
        )
    }
}
