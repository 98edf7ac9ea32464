/*
 * Shows a guide dialog about activity recognition. The first callback requests the permission with
 * the given runnable. The second callback runs originalLambda only if the permission is still
 * missing.
 */
package com.norbefen.ui.activity.main

import android.Manifest
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.dialog.PermissionGuideDialog1
import kotlinx.coroutines.Job
import permission.PermissionChecker

fun permissionDialogCoroutine(activity: MainBaseActivity, runnable: Runnable?, originalLambda: () -> Job) {
    try {
        PermissionGuideDialog1(
            {
                activity.requestActivityPermission(true, runnable = runnable)
            },
            {
                // Checked when the callback fires, not when the dialog is built, so a grant made
                // in the meantime suppresses originalLambda.
                val isGranted = PermissionChecker.hasPermissions(
                    activity,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
                if (!isGranted) {
                    // The Job that originalLambda returns is discarded.
                    originalLambda()
                }
            },
            R.string.App_Permission1,
            R.string.App_Step_Permission15,
            R.string.App_Step_Permission16,
            R.color.c7_1
        ).showDialog(activity.supportFragmentManager)
    } catch (_: Exception) {
    }
}
