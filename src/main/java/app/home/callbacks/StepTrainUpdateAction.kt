/*
 * When user settings change, rebuilds the training course list in the step fragment's lifecycle
 * scope; does nothing if the view is not bound.
 */
package app.home.callbacks

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.train.TrainCourseVerView
import app.event.UserSettingsChangedEvent

class StepTrainUpdateAction(
    private val fragment: StepFragment
) : (UserSettingsChangedEvent) -> Unit {
    override fun invoke(e: UserSettingsChangedEvent) {
        fragment.binding?.viewTrainCourse?.let {
            TrainCourseVerView.setupCourses(it, fragment.lifecycleScope)
        }
    }
}
