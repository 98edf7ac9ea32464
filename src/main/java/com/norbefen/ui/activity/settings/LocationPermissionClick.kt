package com.norbefen.ui.activity.settings

import android.Manifest
import android.view.View
import app.analytics.EventReporter
import app.permission.LocationPermissionCallback
import permission.PermissionChecker

class LocationPermissionClick(private val activity: PermissionsGuideActivity) : (View) -> Unit {
    
    
    override fun invoke(v: View) {
        EventReporter.logEvent("LocationPermission_Open_Click",
            Pair("From", "Train"))
        
        
        // Fine, coarse and background location are asked for in a single request.
        val checker = PermissionChecker(activity)
        checker.setPermissions(listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ))
        // The grant or denial is handled by LocationPermissionCallback.
        checker.request(LocationPermissionCallback(activity))
        
    }
    
}
