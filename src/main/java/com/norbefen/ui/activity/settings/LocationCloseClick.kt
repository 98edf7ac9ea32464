/*
 * Click handler that logs the location-permission close event, tagged as from Train, then finishes
 * the guide activity.
 */
package com.norbefen.ui.activity.settings

import android.view.View
import app.analytics.EventReporter

class LocationCloseClick(private val activity: PermissionsGuideActivity) : (View)->Unit {
    override fun invoke(p1: View) {
        EventReporter.logEvent("LocationPermission_Close_Click",
            Pair("From", "Train"))
        
        activity.finish()
    }
}
