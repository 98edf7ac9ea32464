/*
 * Click handler that logs an event. On API S or later, it builds a PermissionChecker for the exact
 * alarm permission, with PermissionAlarmResultCallback as its callback.
 */
package app.dialog.action

import android.Manifest
import android.os.Build
import android.view.View
import app.analytics.EventReporter
import permission.PermissionChecker
import com.norbefen.ui.dialog.PermissionAlarmDialog

/** Open button - request exact alarm permission */
internal class PermissionAlarmOpenClick(
    private val dialog: PermissionAlarmDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Below API S only this event is logged, and the dialog stays open.
        EventReporter.logSimpleEvent("ClockPermission_Open_Click")

        // Request permission and dismiss inside the callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionChecker(
                dialog.requireContext()
            ).apply {
                addPermission(Manifest.permission.SCHEDULE_EXACT_ALARM)
                setCallback(PermissionAlarmResultCallback(dialog))
            }
        }
    }
}
