/*
 * On a goal update, refreshes the fragment's step progress with today's steps from the shared
 * StepCountControl, creating that instance first if none exists.
 */
package app.home.callbacks

import app.step.StepCountControl
import com.norbefen.ui.fragment.home.StepFragment
import app.event.GoalUpdateEvent

class StepDailyGoalListener(private val fragment: StepFragment) : (GoalUpdateEvent) -> Unit {
    override fun invoke(it: GoalUpdateEvent) {
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        val todaySteps = StepCountControl.instance!!.todaySteps
        fragment.setStepProgress(todaySteps)
    }
}
