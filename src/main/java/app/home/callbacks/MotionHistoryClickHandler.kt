/*
 * Click callback that opens the motion history screen, choosing the source from the entry's local
 * type.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.db.entity.FitnessLocalType
import com.norbefen.model.FitnessGoBean
import com.norbefen.ui.activity.track.MotionHistoryActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class MotionHistoryClickHandler(
    private val bean: FitnessGoBean,
    private val fragment: StepFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A bean without an entity ignores the click; a FITNESS entity opens the fitness history
        // and any other local type opens the train history.
        bean.entity?.let { entity ->
            if (entity.fitnessLocalType == FitnessLocalType.FITNESS) {
                MotionHistoryActivity.HistoryLauncher.start(fragment.hostActivity, MotionHistoryActivity.HistorySource.FITNESS)
            } else {
                MotionHistoryActivity.HistoryLauncher.start(fragment.hostActivity, MotionHistoryActivity.HistorySource.TRAIN)
            }
        }
    }
}
