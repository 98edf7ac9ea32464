/*
 * Opens the step details screen for a time in milliseconds, formatted with DateUtils.datePattern
 * and marked as coming from Home.
 */
package app.home.callbacks

import app.util.date.DateUtils
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.fragment.home.StepFragment

class StepDetailsNavigator(private val fragment: StepFragment) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        val timeInMillis = p1
        StepDetailsActivity.Launcher.start(
            fragment.requireContext(),
            DateUtils.formatMillisByPattern(timeInMillis, DateUtils.datePattern),
            StepDetailsActivity.Source.Home
        )
    }
}
