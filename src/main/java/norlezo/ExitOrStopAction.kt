/*
 * On close, finishes the host activity when the fragment is standalone; otherwise it resets the
 * session in place.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class ExitOrStopAction(
    private val fragment: NorleZoFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isStandalone()) {
            fragment.hostActivity().finish()
        } else {
            fragment.resetSession()
        }
    }
}
