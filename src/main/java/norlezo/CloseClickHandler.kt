/*
 * When invoked, records the Sports_Retain_Close_Click event through the fragment and does nothing
 * else.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class CloseClickHandler(val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("Sports_Retain_Close_Click")
    }
}
