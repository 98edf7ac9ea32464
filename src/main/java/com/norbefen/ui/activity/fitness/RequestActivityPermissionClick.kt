/*
 * Click listener on the ready screen that logs the open choice on the health permission guide and,
 * on Android 10 (Q) and newer, requests activity recognition with a FitnessPermissionCallback
 * bound to the activity.
 */
package com.norbefen.ui.activity.fitness

import android.Manifest
import android.os.Build
import android.view.View
import app.analytics.EventReporter
import app.zalralix.FitnessPermissionCallback
import permission.PermissionChecker
import permission.PermissionChecker as PermissionGroups

class RequestActivityPermissionClick(private val activity: FitnessReadyActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventReporter.logEventWithParams("HealthPermission_Open_Click", "From" to "Train")

        // Below Q only the event is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val checker = PermissionChecker(activity)
            checker.permissions(PermissionGroups.flatten(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)))
            checker.request(FitnessPermissionCallback(activity))
        }
    }
}
