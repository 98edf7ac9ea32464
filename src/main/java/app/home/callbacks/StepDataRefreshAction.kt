/*
 * When a fitness plan refresh event arrives, asks the step fragment's view model to reload the
 * home plan.
 */
package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import app.event.FitnessPlanRefreshEvent

class StepDataRefreshAction(
    private val fragment: StepFragment
) : (FitnessPlanRefreshEvent) -> Unit {
    override fun invoke(e: FitnessPlanRefreshEvent) {
        fragment.trackViewModel.requestHomePlan()
    }
}
