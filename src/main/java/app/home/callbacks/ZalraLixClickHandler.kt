/*
 * Click callback that opens ZalraLixDetailActivity for the bean's entity, passing true and the
 * Train_Complete source.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class ZalraLixClickHandler(
    private val bean: FitnessGoBean,
    private val fragment: StepFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Clicks on a bean whose entity is null are ignored.
        bean.entity?.let { entity ->
            ZalraLixDetailActivity.ResultLauncher.start(fragment.hostActivity, entity, true, "Train_Complete")
        }
    }
}
