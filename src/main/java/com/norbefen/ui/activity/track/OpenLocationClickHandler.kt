/*
 * When permissions are missing, the click is passed on to the start button instead. Otherwise
 * gpsOpenedPending is set, and then the system location settings screen is opened for a result.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter as Analytics
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.norbefen.databinding.FragmentNorleZoBinding

class OpenLocationClickHandler(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.logSimpleEvent("Sports_OpenLocation_Click")
        if (!fragment.hasPermissions()) {
            binding.viewControl.tvStart.performClick()
            return
        }
        fragment.gpsOpenedPending = true
        fragment.requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887)
    }
}
