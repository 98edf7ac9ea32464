/*
 * Logs one of two analytics events depending on whether location is enabled when this is called.
 * ShowGpsPermissionAction passes it as the GPS dialog's second callback.
 */
package norlezo

import app.analytics.EventReporter
import geo.DistanceCalculator
import com.norbefen.ui.activity.track.NorleZoFragment

class GpsStatusTracker(private val fragment: NorleZoFragment) : () -> Unit {

    override fun invoke() {
        if (DistanceCalculator.isLocationEnabled(fragment.requireActivity())) {
            EventReporter.logSimpleEvent("GPS_Opened")
        } else {
            EventReporter.logSimpleEvent("GPS_Close_Click")
        }
    }
}
