/*
 * On a goal update, refreshes the fragment's step progress with today's step count.
 */
package app.home.callbacks

import app.step.StepCountControl
import com.norbefen.ui.fragment.home.StepFragment
import app.event.GoalUpdateEvent

internal class StepCountHandler(
    private val fragment: StepFragment
) : (GoalUpdateEvent) -> Unit {

    override fun invoke(event: GoalUpdateEvent) {
        // Creates the shared StepCountControl on first use so the non-null assertion below holds.
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        val todaySteps = StepCountControl.instance!!.todaySteps
        fragment.setStepProgress(todaySteps)
    }
}
