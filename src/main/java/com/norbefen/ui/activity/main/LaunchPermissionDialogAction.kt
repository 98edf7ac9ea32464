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
        // Launched in lifecycleScope, so the returned Job is cancelled when the activity is
        // destroyed.
        return activity.lifecycleScope.launch {
            try {
                // No close listener or card texts; the only follow-up is the confirm callback
                // requesting ACTIVITY_RECOGNITION.
                PermissionGuideDialog(
                    callback = {
                        activity.requestActivityPermission(true, runnable = runnable)
                    },
                    dialogCloseListener = null,
                    titleResId = R.string.App_Permission2,
                    message = R.string.App_Step_Permission17,
                    backgroundColor = R.color.c7_1,
                    card1Text = null,
                    card2Text = null,
                    card3Text = null,
                    card4Text = null,
                    card5Text = null,
                    titleIconId = R.drawable.svg_permissions_run,
                    permissions =
                        listOf(android.Manifest.permission.ACTIVITY_RECOGNITION),
                    rationaleAction = null
                ).b(activity.supportFragmentManager)
            } catch (_: Exception) {

            }
        }
    }
}
