/*
 * Confirm action for the guide's permission dialog. It logs the click with source Guid, then
 * either asks for permission again or replays a click on the guide's tvKnow view.
 */
package com.norbefen.ui.activity.heartrate

import app.analytics.EventReporter
import permission.PermissionChecker

internal class HeartRateGuidIgotItAction(
        private val requestPermission: Boolean,
        private val activity: HeartRateGuidActivity
) : () -> Unit {

    override fun invoke() {
        EventReporter.logEvent2("HR_CameraPermissionGuid2_IGOTIT_Click", "From" to "Guid")
        // HeartRateGuidPermissionListener passes its allowToast value in as this flag.
        if (requestPermission) {
            PermissionChecker.requestPermission(activity, HeartRateGuidPermissionCallback(activity))
        } else {
            activity.binding.tvKnow.performClick()
        }
    }
}
