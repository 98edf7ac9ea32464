/*
 * Click action that records Sports_Retain_Close_Click through the fragment's trackEvent.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class RetainCloseClickAction(
    private val self: NorleZoFragment
) : Function0<Unit> {
    override fun invoke() {
        self.trackEvent("Sports_Retain_Close_Click")
    }
}
