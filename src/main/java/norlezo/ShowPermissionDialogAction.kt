/*
 * Shows the location permission guide dialog through the fragment's parent fragment manager,
 * listing fine and coarse location as the permissions.
 */
package norlezo

import android.Manifest
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class ShowPermissionDialogAction(
    val fragment: NorleZoFragment,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Returns early when the host activity is destroyed or finishing, so no dialog is attached
        // to an activity that is going away.
        if (fragment.hostActivity().isDestroyed || fragment.hostActivity().isFinishing) return
        // A click requests location permission and runs onConfirm when that succeeds; dismissal
        // runs onCancel only if the fragment still lacks permissions.
        PermissionGuideDialog(
            onClick = PermissionDialogHandler(fragment, onConfirm),
            onDismissCallback = NotRunningAction(fragment, onCancel),
            titleRes = R.string.App_Step_Permission2,
            descRes = R.string.App_Step_Permission4,
            buttonTextRes = R.string.App_Step_Permission3,
            colorRes = R.color.c7_1,
            imageRes = R.drawable.step_count_img_915,
            permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ).showDialog(fragment.parentFragmentManager)
    }
}
