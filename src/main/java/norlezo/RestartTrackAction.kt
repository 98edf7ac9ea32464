/*
 * Restarts tracking by starting the countdown with the fragment's view binding.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class RestartTrackAction(val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        NorleZoFragment.startCountdown(fragment.mViewBind, fragment)
    }
}
