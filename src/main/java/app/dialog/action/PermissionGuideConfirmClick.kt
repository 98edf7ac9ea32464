/*
 * Click handler that, in retain mode only, logs at most one analytics event chosen from the
 * dialog's permission list. In every mode it then forwards the click to the dialog's onClick.
 */
package app.dialog.action

import android.Manifest
import android.view.View
import app.analytics.EventReporter
import app.util.collection.CollectionsUtil
import com.norbefen.ui.dialog.PermissionGuideDialog

/** Permission request button - track retention event (if applicable) then forward to fragment callback */
internal class PermissionGuideConfirmClick(
    private val dialog: PermissionGuideDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (dialog.isRetainMode) {
            val perms = dialog.permissions
            // The when picks the first matching branch, so activity recognition wins over
            // location. A list with fine, coarse and background location logs only the permanent
            // location event. Fine and coarse alone log the Retain1 event, and a list matching no
            // branch logs nothing.
            when {
                perms.contains(Manifest.permission.ACTIVITY_RECOGNITION) ->
                    EventReporter.logSimpleEvent("HealthPermission_Retain2_Open_Click")

                perms.containsAll(
                    CollectionsUtil.asList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) ->
                    EventReporter.logSimpleEvent("PermanentLocation_Open_Click")

                perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                    EventReporter.logSimpleEvent("LocationPermission_Retain1_Open_Click")
            }
        }
        dialog.onClick.invoke(dialog)
    }
}
