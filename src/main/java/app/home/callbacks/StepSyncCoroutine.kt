/*
 * Records today's step values in the shared StepCountControl, filed under today's date in
 * DateUtils.datePattern, then shows the SYNC hint on the step screen.
 */
package app.home.callbacks

import clock.Clock2
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.view.HomeHintView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.step.StepCountControl
import app.util.date.DateUtils

suspend fun stepSyncCoroutine(
    stepOffset: Int,
    stepInitial: Int,
    fragment: StepFragment,
) {
    // 单例为空时创建
    if (StepCountControl.instance == null) {
        StepCountControl.instance = StepCountControl()
    }
    val instance = StepCountControl.instance!!
    StepCountControl.recordSteps(
        instance,
        DateUtils.formatMillis(Clock2.now(), DateUtils.datePattern),
        stepOffset,
        stepInitial
    )

    // Views may only be touched on the main thread, so the hint is shown after switching back;
    // nothing shows if the binding is gone.
    withContext(Dispatchers.Main) {
        fragment.binding?.viewHint?.showHint(HomeHintView.HintType.SYNC)
    }
}
