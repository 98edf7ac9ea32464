package norlezo

import android.Manifest
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog
import rf.s_2

class ShowPermissionDialogAction(
    val fragment: NorleZoFragment,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // No dialog is shown while the host activity is finishing or destroyed.
        if (fragment.hostActivity().isDestroyed || fragment.hostActivity().isFinishing) return
        // Confirm requests location permission; the save click runs onCancel only if permission is
        // still missing.
        PermissionGuideDialog(
            fragmentCreated = PermissionDialogHandler(fragment, onConfirm),
            saveClick = NotRunningAction(fragment, onCancel),
            title = R.string.App_Step_Permission2,
            content = R.string.App_Step_Permission4,
            positionString = R.string.App_Step_Permission3,
            positionStringRes = R.color.c7_1,
            imagesRes = R.drawable.step_count_img_915,
            permission = s_2.c(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ).show(fragment.parentFragmentManager)
    }
}
