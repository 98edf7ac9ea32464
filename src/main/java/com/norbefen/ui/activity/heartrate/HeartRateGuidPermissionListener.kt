/*
 * Handles the permission result on the guide screen. A grant opens HeartRateActivity with the GUID
 * source and closes the guide. A denial shows CameraPermissionsDialog: its confirm action may
 * request permission again, and its dismiss action finishes the guide. The allow and reject events
 * are logged only when trackEvents is false.
 */
package com.norbefen.ui.activity.heartrate

import app.analytics.EventReporter
import com.frame.work.base.fragment.BaseDialogFragment
import com.norbefen.ui.dialog.CameraPermissionsDialog
import permission.PermissionCallback

internal class HeartRateGuidPermissionListener(
        private val trackEvents: Boolean,
        private val activity: HeartRateGuidActivity
)  : PermissionCallback {
    override fun onGranted(allowToast: Boolean) {
        if (!trackEvents) {
        EventReporter.logEvent2("HR_CameraPermissionGuid_Allow_Click", "From" to "Guid")
        }
        HeartRateActivity.Launcher.launch(activity, HeartRateActivity.EntrySource.GUID)
        activity.finish()
    }

    override fun onDenied(deniedPermissions: ArrayList<String>, allowToast: Boolean) {
        if (!trackEvents) {
            EventReporter.logEvent2("HR_CameraPermissionGuid_Reject_Click", "From" to "Guid")
        }
        EventReporter.logEvent2("HR_CameraPermissionGuid2_Show", "From" to "Guid")
        // allowToast becomes the confirm action's requestPermission flag, which chooses between
        // requesting again and clicking tvKnow.
        val dialog: BaseDialogFragment = CameraPermissionsDialog(
                HeartRateGuidIgotItAction(allowToast, activity),
                HeartRateGuidDialogDismissAction(activity)
        )
        // The guide stays open here; the dialog's actions decide when it closes.
        dialog.show(activity.supportFragmentManager)

    }
}
