/*
 * Handles the restart click: logs the event, marks the fragment Stop, then runs saveStop on the IO
 * dispatcher in the fragment's lifecycleScope, handing it a RestartTrackAction.
 */
package norlezo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.activity.track.saveStop

class RestartClickHandler(val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("Sports_Retain_ReStart_Click")
        val restart = RestartTrackAction(fragment)
        fragment.state = NorleZoFragment.MotionState.Stop
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.saveStop(restart) }
    }
}
