/*
 * Click handler that logs the water-card tap and then opens the water screen from the step
 * fragment's host activity.
 */
package app.home.callbacks

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.fragment.home.StepFragment

class WaterOpenClickAction(
    private val fragment: StepFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.logSimpleEvent("Home_Water_Click")
        WaterActivity.start(fragment.hostActivity)
    }
}
