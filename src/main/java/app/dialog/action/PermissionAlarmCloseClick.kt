/*
 * Dismisses the alarm permission dialog, then logs the close event. The other handlers here log
 * first.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermissionAlarmDialog

/** Close button - dismiss dialog */
internal class PermissionAlarmCloseClick(
    private val dialog: PermissionAlarmDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
        EventReporter.logSimpleEvent("ClockPermission_Close_Click")
    }
}
