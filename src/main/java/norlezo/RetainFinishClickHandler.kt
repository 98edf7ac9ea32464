/*
 * Handles the finish click: logs the event, sets the fragment state to Stop before saveStop starts
 * on the IO dispatcher in lifecycleScope, and passes it an OpenResultDetailAction.
 */
package norlezo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.activity.track.saveStop

class RetainFinishClickHandler(val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("Sports_Retain_Finish_Click")
        val openResult = OpenResultDetailAction(fragment)
        fragment.state = NorleZoFragment.MotionState.Stop
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.saveStop(openResult) }
    }
}
