/*
 * On a training refresh event, updates ad visibility and then rebuilds the training course list if
 * its view is bound.
 */
package app.home.callbacks

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.train.TrainCourseVerView
import event.TrainRefreshEvent

class StepTrainRefreshAction(
    private val fragment: StepFragment
) : (TrainRefreshEvent) -> Unit {
    override fun invoke(e: TrainRefreshEvent) {
        fragment.updateAdVisibility()

        // 重新刷新 Train 界面
        fragment.binding?.viewTrainCourse?.let {
            TrainCourseVerView.setupCourses(it, fragment.lifecycleScope)
        }

    }
}
