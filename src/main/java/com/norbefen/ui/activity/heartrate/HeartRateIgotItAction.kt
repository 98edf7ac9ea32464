/*
 * Confirm action for the measurement screen's permission dialog. It logs the click with source
 * Use, then either requests permission via HeartRatePermissionCallback or reruns the activity's
 * camera check.
 */
package com.norbefen.ui.activity.heartrate

import app.analytics.EventReporter
import permission.PermissionChecker

class HeartRateIgotItAction(
        private val activity: HeartRateActivity,
        private val requestPermission: Boolean
) : () -> Unit {

    override fun invoke() {
        EventReporter.logEvent2("HR_CameraPermissionGuid2_IGOTIT_Click",
                "From" to "Use")
        if (requestPermission) {
            PermissionChecker.requestPermission(activity, HeartRatePermissionCallback(activity))
        } else {
            activity.checkCameraPermission()
        }
    }
}
