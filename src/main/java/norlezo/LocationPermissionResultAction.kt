/*
 * Logs whether location permission is held when called. ShowRetainLocationDialog passes it as the
 * retain dialog's second callback.
 */
package norlezo

import app.analytics.EventReporter
import com.norbefen.ui.activity.track.NorleZoFragment

class LocationPermissionResultAction(private val fragment: NorleZoFragment) : () -> Unit {

    override fun invoke() {
        if (!fragment.hasPermissions()) {
            EventReporter.logSimpleEvent("LocationPermission_Retain2_Close_Click")
        } else {
            EventReporter.logSimpleEvent("LocationPermission_Opened")
        }
    }
}
