/*
 * When invoked with a permission guide dialog, opens the system screen asking to exempt this app
 * from battery optimizations. The intent names the app's own package as a package: URI, and the
 * fragment launches it.
 */
package norlezo

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class BatterySettingsAction(val fragment: NorleZoFragment) : (PermissionGuideDialog) -> Unit {
    override fun invoke(dialog: PermissionGuideDialog) {
        val context = fragment.hostActivity()
        val intent = Intent()
        intent.action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        intent.data = Uri.parse("package:" + context.packageName)
        fragment.startActivity(intent)
    }
}
