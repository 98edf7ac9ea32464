/*
 * Builds a no-argument function that returns a Job. Calling it launches, in the activity's
 * lifecycle scope, a guide dialog about the activity-recognition permission. Tapping the dialog
 * calls requestActivityPermission with true and the stored runnable.
 */
package com.norbefen.ui.activity.main

import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.dialog.PermissionGuideDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchPermissionDialogAction (
    private val activity: MainBaseActivity,
    private val runnable: Runnable?
) : () -> Job {
    override fun invoke(): Job {
        return activity.lifecycleScope.launch {
            try {
                // Exceptions thrown while building or showing the dialog are swallowed, so the
                // returned Job completes normally rather than failing.
                PermissionGuideDialog(
                    onClick = {
                        activity.requestActivityPermission(true, runnable = runnable)
                    },
                    onDismissCallback = null,
                    titleRes = R.string.App_Permission2,
                    descRes = R.string.App_Step_Permission17,
                    colorRes = R.color.c7_1,
                    imageRes = R.drawable.svg_permissions_run,
                    permissions =
                        arrayListOf(android.Manifest.permission.ACTIVITY_RECOGNITION)
                ).showDialog(activity.supportFragmentManager)
            } catch (_: Exception) {

            }
        }
    }
}
