/*
 * Logs the retain dialog's open click and requests location permission with a false flag.
 * PermissionResultCallback runs onRetained only when the request reports granted, unlike
 * RetainPermissionAction, which checks the permission again instead.
 */
package norlezo

import app.analytics.EventReporter
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class RetainPermissionGrantAction(
    private val fragment: NorleZoFragment,
    private val onRetained: () -> Unit,
) : (PermissionGuideDialog) -> Unit {

    override fun invoke(dialog: PermissionGuideDialog) {
        EventReporter.logSimpleEvent("LocationPermission_Retain2_Open_Click")
        NorleZoFragment.requestLocationPermission(fragment, false, null, PermissionResultCallback(onRetained))
    }
}
