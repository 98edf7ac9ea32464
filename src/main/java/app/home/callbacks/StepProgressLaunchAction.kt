/*
 * Callback given two step values that runs stepSyncCoroutine on the IO dispatcher in the
 * fragment's lifecycle scope, so the work is cancelled when that lifecycle ends.
 */
package app.home.callbacks

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.fragment.home.StepFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepProgressLaunchAction(
    private val fragment: StepFragment
) : (Int, Int) -> Unit {
    override fun invoke(stepOffset: Int, stepInitial: Int) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { stepSyncCoroutine(stepInitial, stepOffset, fragment) }
    }
}
