/*
 * Forwards the recommended plan list to the home recommend widget, but only while the fragment
 * binding exists.
 */
package app.home.callbacks

import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.fitness.FitnessRecommendView

class RecommendViewUpdater(private val fragment: StepFragment) : (ArrayList<FitnessPlanWithAll>?) -> Unit {
    override fun invoke(list: ArrayList<FitnessPlanWithAll>?) {
        // A null list is passed through as is. The HOME source, true and null arguments are fixed
        // here.
        fragment.binding?.let { binding ->
            binding.viewFitnessRecommend?.bindPlans(
                fragment.hostActivity,
                list,
                FitnessRecommendView.Source.HOME,
                true,
                null
            )
        }
    }
}
