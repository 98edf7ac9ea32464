/*
 * A no-argument action that starts the day task for plan type 1 on the fragment, then runs the
 * optional done callback.
 */
package fitness.dayplan.click

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment

class ApplyPlanTypeOneAction(
    private val fragment: FitnessDayPlanFragment<BaseViewModel>,
    private val onDone: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        FitnessDayPlanFragment.launchDayTask(fragment, 1)
        onDone?.invoke()
    }
}
