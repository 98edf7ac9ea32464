/*
 * Click handler for closing the location-permission prompt: logs the close event tagged From=Step,
 * and finishes the host activity only when the fragment runs standalone.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter
import android.view.View

class LocationPermissionCloseClick(private val fragment: NorleZoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.logEvent(
            "LocationPermission_Close_Click",
            "From" to "Step"
        )
        if (fragment.isStandalone()) {
            fragment.requireActivity().finish()
        }
    }
}
