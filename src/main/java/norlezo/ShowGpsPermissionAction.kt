/*
 * Checks location services in the permission chain before the battery step. If location is
 * enabled, it calls the BatteryOptimizationPrompt straight away. Otherwise it logs GPS_Show and
 * shows a guide dialog. That dialog is built with OpenLocationSettingsAction, GpsStatusTracker,
 * and GpsEnabledCheck, and it does not call onGpsReady itself.
 */
package norlezo

import app.analytics.EventReporter
import geo.DistanceCalculator
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class ShowGpsPermissionAction(
    private val fragment: NorleZoFragment,
    private val onGpsReady: BatteryOptimizationPrompt,
) : () -> Unit {

    override fun invoke() {
        // Returns without any action if the activity is destroyed or finishing.
        if (fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing) {
            return
        }

        // Reads location state fresh on each call, so calling it again after settings change can
        // move the flow on to the battery prompt.
        if (DistanceCalculator.isLocationEnabled(fragment.requireActivity())) {
            onGpsReady()
        } else {
            EventReporter.logSimpleEvent("GPS_Show")
            val dialog = PermissionGuideDialog(
                OpenLocationSettingsAction(fragment),
                GpsStatusTracker(fragment),
                R.string.App_Step_Permission6,
                null,
                null,
                null,
                R.string.App_Step_Permission7,
                null,
                null,
                R.string.step_count_Go_Setting,
                R.drawable.step_count_img_1079,
                arrayListOf(),
                GpsEnabledCheck(fragment),
            )
            dialog.showDialog(fragment.parentFragmentManager)
        }
    }
}
