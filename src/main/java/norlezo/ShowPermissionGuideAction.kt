/*
 * Ensures location permission before the callback runs. If permission is missing, it shows a
 * PermissionGuideDialog requesting fine, coarse and background location; otherwise it calls the
 * callback at once. It does nothing while the host activity is finishing or destroyed. The dialog
 * receives RetainPermissionAction and PermissionDeniedAction, which wrap the same callback, along
 * with PermissionGrantedCheck so it can query the current permission state.
 */
package norlezo

import android.Manifest
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class ShowPermissionGuideAction(
    private val self: NorleZoFragment,
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (!self.hostActivity().isDestroyed && !self.hostActivity().isFinishing) {
            if (!NorleZoFragment.hasLocationPermission(self)) {
                StepApp.getInstance().onPermissionRequest()
                PermissionGuideDialog(
                    RetainPermissionAction(self, callback),
                    PermissionDeniedAction(self, callback),
                    R.string.App_Step_Permission8,
                    null,
                    null,
                    R.string.App_Step_Permission9,
                    R.string.App_Step_Permission10,
                    null,
                    null,
                    null,
                    R.drawable.step_count_img_403,
                    arrayListOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    PermissionGrantedCheck(self)
                ).showDialog(self.parentFragmentManager)
            } else {
                // Permission is already granted, so the callback runs without a dialog.
                callback()
            }
        }
    }
}
