/*
 * Click handler that logs the health-permission "later" event, tagged as from Train, then finishes
 * the guide activity.
 */
package com.norbefen.ui.activity.settings

import android.view.View
import app.analytics.EventReporter

class HealthLaterClick(private val activity: PermissionsGuideActivity) : (View)->Unit {
    
    override fun invoke(v: View) {
        EventReporter.logEvent("HealthPermission_Later_Click",
            Pair("From", "Train"))
        
        activity.finish()
    }
}
