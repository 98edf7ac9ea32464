/*
 * Starts the tracker's setup by wiring actions into a chain, each built around the action it
 * receives and ending at SetupViewsAction. It then requests location permission, handing the
 * dialog action and a result handler in as callbacks.
 */
package com.norbefen.ui.activity.track

import com.norbefen.databinding.FragmentNorleZoBinding
import norlezo.BatteryOptimizationPrompt
import norlezo.CallbackInvoker
import norlezo.PermissionResultHandler
import norlezo.ShowGpsPermissionAction
import norlezo.ShowPermissionDialogAction
import norlezo.ShowPermissionGuideAction
import norlezo.ShowRetainLocationDialog

class InitTrackerAction(private val binding: FragmentNorleZoBinding, private val fragment: NorleZoFragment) : () -> Unit {
    override fun invoke() {
        // Built first because each later action holds a reference to an earlier one, so
        // construction runs from the innermost step outward.
        val setupViews = SetupViewsAction(binding, fragment)
        val prompt = BatteryOptimizationPrompt(fragment, setupViews)
        val gpsPermission = ShowGpsPermissionAction(fragment, prompt)
        val permissionGuide = ShowPermissionGuideAction(fragment, gpsPermission)
        val retainLocationDialog = ShowRetainLocationDialog(fragment, permissionGuide)

        // Holds both the permission guide and the retain-location dialog actions.
        val permissionDialog = ShowPermissionDialogAction(
            fragment,
            permissionGuide,
            retainLocationDialog
        )
        NorleZoFragment.requestLocationPermission(
            fragment,
            false,
            CallbackInvoker(permissionDialog),
            PermissionResultHandler(fragment, permissionGuide, permissionDialog)
        )
    }
}
