/*
 * Requests location permission again with a true flag. The result goes through
 * LocationRetainCheckAction, which checks permission again before running callback.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class RetainPermissionAction(private val fragment: NorleZoFragment, private val callback: () -> Unit) : (PermissionGuideDialog) -> Unit {

    override fun invoke(dialog: PermissionGuideDialog) {
        NorleZoFragment.requestLocationPermission(fragment, true, null, LocationRetainCheckAction(fragment, callback))
    }
}
