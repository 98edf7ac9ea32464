/*
 * On an achievement refresh event, reads today's steps from the shared StepCountControl, creating
 * it if needed, and logs them. When the binding exists, it posts the steps and rebinds the
 * achievement view.
 */
package app.home.callbacks

import android.util.Log
import logging.Logger
import app.step.StepCountControl
import com.norbefen.ui.fragment.home.StepFragment
import app.event.AchieveRefreshEvent

class StepDataUpdateListener(private val fragment: StepFragment) : (AchieveRefreshEvent) -> Unit {
    override fun invoke(p1: AchieveRefreshEvent) {
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        val todaySteps = StepCountControl.instance!!.todaySteps
        Logger.log(
            Log.ASSERT, "今日步数 更新：$todaySteps", null, false
        )

        fragment.binding?.let {
            fragment.postSteps(
                todaySteps, false
            )
            fragment.binding?.viewAchieve?.bindData(fragment)
        }
    }
}
