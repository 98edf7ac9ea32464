/*
 * Shows the second location-permission retain dialog after logging its show event. The dialog
 * lists the fine and coarse location permissions. It is given RetainPermissionGrantAction, which
 * runs onRetain only when the permission is granted, and LocationPermissionResultAction, which
 * logs the outcome. Its final check function is null.
 */
package norlezo

import android.Manifest
import app.analytics.EventReporter
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class ShowRetainLocationDialog(
    private val fragment: NorleZoFragment,
    private val onRetain: ShowPermissionGuideAction,
) : () -> Unit {

    override fun invoke() {
        // Returns before logging or showing anything when the activity is destroyed or finishing.
        if (fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing) {
            return
        }

        EventReporter.logSimpleEvent("LocationPermission_Retain2_Show")
        val dialog = PermissionGuideDialog(
            RetainPermissionGrantAction(fragment, onRetain),
            LocationPermissionResultAction(fragment),
            R.string.App_Step_Permission14,
            R.string.App_Step_Permission5,
            R.color.c7_1,
            null,
            null,
            null,
            null,
            null,
            R.drawable.step_count_img_915,
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            null,
        )
        dialog.showDialog(fragment.parentFragmentManager)
    }
}
