/*
 * Starts the day task for the plan's own type, read each time the action is invoked, then runs the
 * optional done callback.
 */
package fitness.dayplan.click

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment

class PlanTypeRefreshAction(
    private val fragment: FitnessDayPlanFragment<BaseViewModel>,
    private val plan: FitnessPlanWithAll,
    private val onDone: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        val type = plan.fitnessPlanEntity.type
        FitnessDayPlanFragment.launchDayTask(fragment, type)
        onDone?.invoke()
    }
}
