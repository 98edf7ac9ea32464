/*
 * Denied-path action for the permission guide: calls the callback only while location permission
 * is still missing.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class PermissionDeniedAction(
    private val self: NorleZoFragment,
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (!NorleZoFragment.hasLocationPermission(self)) {
            callback()
        }
    }
}
