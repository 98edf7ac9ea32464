/*
 * Logs a tap on the health-permission open button from the training screen. On Android 10 (API 29)
 * and above, it then requests the activity recognition permission and hands the result to a
 * HealthPermissionResultCallback for the activity.
 */
package com.norbefen.ui.activity.fitness

import app.analytics.EventReporter
import android.os.Build
import android.view.View
import app.zalralix.HealthPermissionResultCallback
import permission.PermissionChecker as PermissionGroups
import permission.PermissionChecker as PermissionRequester

class HealthPermissionClickAction constructor(private val activity: TrainFitnessReadyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logEvent("HealthPermission_Open_Click", "From" to "Train")
        // Below API 29 the tap is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionRequester = PermissionRequester(activity)
            permissionRequester.permissions(
                PermissionGroups.combine(arrayOf("android.permission.ACTIVITY_RECOGNITION"))
            )
            permissionRequester.request(HealthPermissionResultCallback(activity))
        }
    }
}
