/*
 * Dismisses the permission guide dialog in every case. The later-click analytics event is logged
 * only when the dialog's permission contains ACTIVITY_RECOGNITION.
 */
package app.dialog.action

import android.Manifest
import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermissionGuideDialog1

internal class PermissionGuideLaterClick(
    private val dialog: PermissionGuideDialog1
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (dialog.permission.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            EventReporter.logSimpleEvent("HealthPermission_Retain1_Later_Click")
        }
    }
}
