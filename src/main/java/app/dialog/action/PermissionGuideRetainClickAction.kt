/*
 * Click handler for the permission retain dialog. It logs an analytics event only when the
 * dialog's permission value contains activity recognition, and it runs the dialog's onClick
 * callback in every case.
 */
package app.dialog.action

import android.Manifest
import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermissionGuideDialog1

class PermissionGuideRetainClickAction(
    private val dialog: PermissionGuideDialog1
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (dialog.permission.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            EventReporter.logSimpleEvent("HealthPermission_Retain1_Open_Click")
        }
        dialog.onClick.invoke()
    }
}
