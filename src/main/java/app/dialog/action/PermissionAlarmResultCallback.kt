/*
 * Result callback for the exact alarm permission. Both outcomes report the change under the
 * "Clock" key, dismiss the dialog and invoke onOpen. A denial with shouldShowRationale also opens
 * the special settings page for that permission.
 */
package app.dialog.action

import android.Manifest
import app.analytics.EventReporter
import permission.PermissionCallback
import permission.PermissionChecker
import app.prefs.PermissionReportHelper
import com.norbefen.ui.dialog.PermissionAlarmDialog

/** Permission result callback */
internal class PermissionAlarmResultCallback(
    private val dialog: PermissionAlarmDialog
) : PermissionCallback {
    override fun onGranted(allGranted: Boolean) {
        // The granted path runs onOpen before dismissing; the denied path below does the reverse.
        dialog.onOpen?.invoke()
        dialog.dismiss()
        EventReporter.logSimpleEvent("ClockPermission_Opened")
        PermissionReportHelper.reportPermissionChange("Clock", true)
    }

    override fun onDenied(
        deniedPermissions: java.util.ArrayList<String>,
        shouldShowRationale: Boolean
    ) {
        if (shouldShowRationale) {
            PermissionChecker.openSpecialPermissionSettings(
                dialog.requireContext(),
                Manifest.permission.SCHEDULE_EXACT_ALARM
            )
        }
        PermissionReportHelper.reportPermissionChange("Clock", false)
        dialog.dismiss()
        dialog.onOpen?.invoke()
    }
}
