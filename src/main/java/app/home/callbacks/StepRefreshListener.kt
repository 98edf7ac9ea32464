/*
 * On a step refresh event, reloads step and weight data with StepChangeDateCoroutine on
 * Dispatchers.IO, inside the fragment's lifecycle scope so the work is cancelled when that
 * lifecycle ends.
 */
package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import eventbus.StepRefreshEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepRefreshListener(private val fragment: StepFragment) : (StepRefreshEvent) -> Unit {
    override fun invoke(it: StepRefreshEvent) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { StepChangeDateCoroutine(fragment).run() }
    }
}
