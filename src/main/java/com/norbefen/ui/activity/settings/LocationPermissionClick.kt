package com.norbefen.ui.activity.settings

import android.Manifest
import android.os.Build
import android.view.View
import app.analytics.EventReporter
import app.permission.LocationPermissionCallback
import permission.PermissionChecker

class LocationPermissionClick(private val activity: PermissionsGuideActivity) : (View) -> Unit {
    
    
    override fun invoke(v: View) {
        EventReporter.logEvent("LocationPermission_Open_Click",
            Pair("From", "Train"))
        
        
        // Before Android 11 fine, coarse and background location are asked for in a single request.
        // From Android 11 the system rejects that, so foreground is asked first, and background
        // alone once foreground is held, on the next tap of the guide that the callback shows again.
        val foreground = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val checker = PermissionChecker(activity)
        checker.setPermissions(when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> foreground + Manifest.permission.ACCESS_BACKGROUND_LOCATION
            PermissionChecker.isGranted(activity, foreground) -> listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> foreground
        })
        // The grant or denial is handled by LocationPermissionCallback.
        checker.request(LocationPermissionCallback(activity))
        
    }
    
}
