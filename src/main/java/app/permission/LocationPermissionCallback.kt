/*
 * Handles the result of the location permission request for PermissionsGuideActivity. A grant asks
 * the activity to recheck location access. A denial marked never-ask sends the user to the app's
 * settings for the fine, coarse and background location permissions. Both outcomes are reported as
 * "Location".
 */
package app.permission

import permission.PermissionCallback
import permission.PermissionChecker as PermissionIntents
import app.prefs.PermissionReportHelper
import com.norbefen.ui.activity.settings.PermissionsGuideActivity

class LocationPermissionCallback(val activity: PermissionsGuideActivity) : PermissionCallback {

    override fun onGranted(isAllGranted: Boolean) {
        activity.checkLocationPermission()
        PermissionReportHelper.reportPermissionChange("Location", true)
    }

    override fun onDenied(permissions: ArrayList<String>, isNeverAsk: Boolean) {
        if (isNeverAsk) {
            val permissionLocation = arrayListOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"
            )
            // Open the app's permission settings when the user chose not to be asked again
            PermissionIntents.settingsIntent(activity, permissionLocation).apply {
                // The result comes back to the activity's onActivityResult under request code
                // 0x401.
                activity.startActivityForResult(this, 0x401)
            }
        }
        PermissionReportHelper.reportPermissionChange("Location", false)
    }
}
