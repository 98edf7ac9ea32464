/*
 * The close click only hands off to the activity's `onRefresh`.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class ResultCloseClick(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.onRefresh()
    }
}
