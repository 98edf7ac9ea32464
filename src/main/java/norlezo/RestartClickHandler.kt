package norlezo

import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.activity.track.SaveStopCoroutine
import xi.h_2
import xi.y0_2

/**
 * Restart click: records the event, marks the fragment stopped, then launches the save coroutine
 * carrying the restart action.
 */
class RestartClickHandler(val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("Sports_Retain_ReStart_Click")
        val restart = RestartTrackAction(fragment)
        fragment.state = NorleZoFragment.MotionState.Stop
        h_2.c(fragment.lifecycleScope, y0_2.b, 0, SaveStopCoroutine(fragment, restart), 2)
    }
}
