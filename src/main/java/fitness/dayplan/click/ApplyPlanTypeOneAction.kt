package fitness.dayplan.click

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment
import kotlin.jvm.functions.Function0

/**
 * Relaunches the type 1 day task, then calls onDone when it is not null.
 */
class ApplyPlanTypeOneAction(
    private val fragment: FitnessDayPlanFragment<BaseViewModel>,
    private val onDone: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        fragment.launchDayTask(1)
        onDone?.invoke()
    }
}
