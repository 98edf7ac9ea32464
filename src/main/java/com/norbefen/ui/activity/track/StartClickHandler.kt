/*
 * On the start click, logs an event and runs InitTrackerAction. When activity-recognition
 * permission is missing and the fragment is not standalone, it first asks MainActivity for that
 * permission and runs the action in the callback. Otherwise the action runs at once.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter as Analytics
import android.view.View
import com.norbefen.databinding.FragmentNorleZoBinding
import com.norbefen.ui.activity.main.MainActivity
import permission.PermissionChecker as PermissionUtils

class StartClickHandler(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        Analytics.logSimpleEvent("Sports_Start_Click")
        val runnable = InitTrackerAction(binding, fragment)

        val isActivityPermissionEnabled = PermissionUtils.isGranted(fragment.requireActivity(), android.Manifest.permission.ACTIVITY_RECOGNITION)

        if (!isActivityPermissionEnabled && !fragment.isStandalone()) {
            // A fragment that is not standalone must be hosted by MainActivity, or this cast
            // throws.
            val activity = fragment.requireActivity() as MainActivity
            activity.requestActivityPermission(false, true) { runnable() }
        } else {
            runnable()
        }
    }
}
