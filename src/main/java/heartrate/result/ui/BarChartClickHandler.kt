/*
 * Passes a click on to the bar chart's `chartClickView`; if that view is null, the click does
 * nothing.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity

class BarChartClickHandler(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.mViewBind.viewBarchart.chartClickView?.performClick()
    }
}
