/*
 * Chooses onGranted or onDenied from fresh fragment.hasPermissions() checks; the Boolean result
 * argument is not consulted.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class PermissionResultHandler(
    val fragment: NorleZoFragment,
    val onGranted: () -> Unit,
    val onDenied: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (fragment.hasPermissions()) onGranted()
        else if (!fragment.hasPermissions()) onDenied()
    }
}
