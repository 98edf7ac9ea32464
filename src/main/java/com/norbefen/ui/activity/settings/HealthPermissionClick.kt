/*
 * Click handler that logs the health-permission open event and then asks for activity recognition.
 * The request goes through a PermissionChecker, and HealthPermissionCallback receives the result.
 */
package com.norbefen.ui.activity.settings

import android.Manifest
import android.os.Build
import android.view.View
import app.analytics.EventReporter
import app.permission.HealthPermissionCallback
import permission.PermissionChecker as PermissionArrays
import permission.PermissionChecker

class HealthPermissionClick(private val activity: PermissionsGuideActivity) : (View) ->Unit{
    
    override fun invoke(view: View) {
        EventReporter.logEvent("HealthPermission_Open_Click",
            Pair("From", "Train"))
        
        
        // ACTIVITY_RECOGNITION became a runtime permission in Android 10, so on older versions the
        // tap is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val checker = PermissionChecker(activity)
            checker.setPermissions(PermissionArrays.toList(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)))
            checker.request(HealthPermissionCallback(activity))
        }
        
    }
    
}
