/*
 * On a dialog click, asks the fragment to request location permission. It wraps onConfirm in
 * ConditionalInvoker, so onConfirm runs only when that request's callback receives true.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class PermissionDialogHandler(
    val fragment: NorleZoFragment,
    val onConfirm: () -> Unit
) : (PermissionGuideDialog) -> Unit {
    override fun invoke(dialog: PermissionGuideDialog) {
        val delegator = ConditionalInvoker(onConfirm)
        NorleZoFragment.requestLocationPermission(fragment, callback = delegator)
    }
}
