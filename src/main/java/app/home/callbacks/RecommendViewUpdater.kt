package app.home.callbacks

import com.norbefen.model.CusDayBean
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.fitness.FitnessRecommendView

class RecommendViewUpdater(private val fragment: StepFragment) : (ArrayList<CusDayBean?>?) -> Unit {
    override fun invoke(list: ArrayList<CusDayBean?>?) {
        // Does nothing while the binding is null; a null list is passed on to the view as is.
        fragment.binding?.let { binding ->
            binding.viewFitnessRecommend?.update(
                fragment.hostActivity,
                list,
                FitnessRecommendView.Source.HOME,
                true,
                null
            )
        }
    }
}
