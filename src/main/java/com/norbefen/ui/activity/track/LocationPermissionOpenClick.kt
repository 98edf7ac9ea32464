/*
 * Click handler for the location-permission prompt's open button: logs the click tagged From=Step,
 * clears TrackViewModel's guide flag, then has the fragment request location permission.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.viewmodel.TrackViewModel

class LocationPermissionOpenClick(private val fragment: NorleZoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.logEvent(
            "LocationPermission_Open_Click",
            "From" to "Step"
        )
        TrackViewModel.clearGuideFlag()
        NorleZoFragment.requestLocationPermission(fragment)
    }
}
