/*
 * Click handler that opens the fitness result screen for the bean's entity with the source tag
 * "Train_Complete". It does nothing when entity is null.
 */
package stepdetail

import android.view.View
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.model.FitnessGoBean
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity

class TrainCompleteAction(private val bean: FitnessGoBean, private val activity: StepDetailsActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val e: FitnessGoEntity = bean.entity ?: return
        ZalraLixDetailActivity.ResultLauncher.start(activity, e, true, "Train_Complete")
    }
}
