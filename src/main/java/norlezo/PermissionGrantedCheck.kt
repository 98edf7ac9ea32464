/*
 * Reports whether the fragment currently holds location permission, for the guide dialog to check.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class PermissionGrantedCheck(
    private val self: NorleZoFragment
) : Function0<Boolean> {
    override fun invoke() = NorleZoFragment.hasLocationPermission(self)
}
