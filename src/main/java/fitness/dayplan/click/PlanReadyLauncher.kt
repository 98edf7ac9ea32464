/*
 * Opens the fitness ready screen for a given plan, passing a refresh action built from the
 * fragment and this launcher's plan type.
 */
package fitness.dayplan.click

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import com.norbefen.ui.fragment.fitness.FitnessDayItemRefreshAction
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment

class PlanReadyLauncher(
    private val fragment: FitnessDayPlanFragment<BaseViewModel>,
    private val type: Int
) : Function1<FitnessPlanWithAll?, Unit> {

    override fun invoke(fitnessPlanWithAll: FitnessPlanWithAll?) {
        // A null plan throws through !!, and requireActivity throws if the fragment is detached.
        FitnessReadyActivity.FitnessPlanHelper.launch(
            fragment.requireActivity(),
            fitnessPlanWithAll!!,
            FitnessDayItemRefreshAction(fragment, type)
        )
    }
}
