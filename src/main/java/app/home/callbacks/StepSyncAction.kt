/*
 * When a fitness session ends, runs SyncLastMotionTask on the IO dispatcher in the step fragment's
 * lifecycle scope, so the work stops once the fragment's lifecycle is destroyed.
 */
package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import app.event.FitnessOverEvent
import androidx.lifecycle.lifecycleScope
import app.coroutines.SyncLastMotionTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepSyncAction(
    private val fragment: StepFragment
) : (FitnessOverEvent) -> Unit {
    override fun invoke(e: FitnessOverEvent) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { SyncLastMotionTask(fragment.trackViewModel).run() }
    }
}
