/*
 * Routes the training control widget's callbacks into FitnessGoActivity and its bound service.
 * lock and reset toggle the close, back and next buttons of whichever layout the control type
 * shows; pause, play, resume and stop forward to the activity or service; onFinish moves the
 * service to the next bar. isRunning switches to the map layout only once activity recognition,
 * location permissions and location services pass, otherwise it parks the switch in pendingAction
 * and opens the permissions guide. lock, reset, pause and isRunning log analytics only outside the
 * Ready type.
 */
package com.norbefen.ui.activity.fitness

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.analytics.EventReporter
import com.norbefen.databinding.ActivityFitnessGoBinding
import com.norbefen.ui.activity.settings.PermissionsGuideActivity
import com.norbefen.ui.view.FitnessControlView
import permission.PermissionChecker
import permission.PermissionChecker as PermissionUtils
import geo.DistanceCalculator

class FitnessControlListener(val activity: FitnessGoActivity, val binding: ActivityFitnessGoBinding) : FitnessControlView.ControlListener {
    /**
     * In the Ready type neither button set changes and nothing is logged.
     */
    override fun lock() = with(binding) {
        if (fitControl.type == FitnessControlView.ControlType.Normal) {
            activity.mViewBind.ivNext.isEnabled = false
            activity.mViewBind.ivClose.isEnabled = false
            activity.mViewBind.ivBack.isEnabled = false
        } else if (fitControl.type == FitnessControlView.ControlType.Map) {
            activity.getMapBinding().ivMapNext.isEnabled = false
            activity.getMapBinding().ivMapBack.isEnabled = false
            activity.getMapBinding().ivMapClose.isEnabled = false
        }

        if (fitControl.type != FitnessControlView.ControlType.Ready) {
            EventReporter.logSimpleEvent("Plan_Training_Lock_Click")
        }
    }

    /**
     * Re-enables exactly the buttons lock disabled for the current type.
     */
    override fun reset() {
        if (binding.fitControl.type == FitnessControlView.ControlType.Normal) {
            activity.mViewBind.ivNext.isEnabled = true
            activity.mViewBind.ivClose.isEnabled = true
            activity.mViewBind.ivBack.isEnabled = true
        } else if (binding.fitControl.type == FitnessControlView.ControlType.Map) {
            activity.getMapBinding().ivMapNext.isEnabled = true
            activity.getMapBinding().ivMapBack.isEnabled = true
            activity.getMapBinding().ivMapClose.isEnabled = true
        }

        if (binding.fitControl.type != FitnessControlView.ControlType.Ready) {
            EventReporter.logSimpleEvent("Plan_Training_UnLock")
        }
    }

    override fun pause() {
        if (binding.fitControl.type != FitnessControlView.ControlType.Ready) {
            EventReporter.logSimpleEvent("Plan_Training_Stop_Click")
        }

        // Pausing happens in every type; only the event is skipped for Ready.
        activity.pauseTraining()
    }

    override fun play() {
        // Without a bound service nothing starts, but remainingMs is still cleared to zero.
        FitnessGoActivity.boundService?.startTraining()
        activity.remainingMs = 0L
    }

    override fun resume() {
        FitnessGoActivity.resumeTraining(activity)
    }

    override fun stop() {
        // Passes true; the stop button's click action instead pauses first and passes false.
        activity.showExitDialog(true)
    }

    /**
     * Returns true when the map layout was shown now and false when the switch was deferred to the
     * permissions guide.
     */
    override fun isRunning(): Boolean {
        if (binding.fitControl.type != FitnessControlView.ControlType.Ready) {
            EventReporter.logSimpleEvent("Plan_Training_Map_Show")
        }

        // switches the control to the map layout
        val go = {
            val binding = activity.mViewBind
            binding.fitControl.type = FitnessControlView.ControlType.Map
            binding.clNormal.visibility = View.GONE
            activity.getMapBinding().mapRoot.visibility = View.VISIBLE
            activity.updateData(activity.dataState)

            val state = activity.barState
            state.remainingMs = activity.remainingMs
            activity.updateBar(state, true)
        }

        // Checks run in order: on Q and newer a missing activity recognition permission blocks; a
        // machine session then passes without any location check; otherwise the location
        // permissions must be granted and location services on. For example, a machine session
        // with recognition granted but no location gets can = true.
        val can =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionChecker.isGranted(activity, Manifest.permission.ACTIVITY_RECOGNITION)) {
                false
            } else if (activity.isMachine) {
                true
            } else if (!PermissionUtils.areGranted(activity, listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ))
            ) {
                false
            } else {
                // a failing check counts as enabled
                try {
                    DistanceCalculator.isLocationServiceEnabled(activity)
                } catch (e: Exception) {
                    true
                }
            }

        if (can) {
            go()
        } else {
            // The switch is stored rather than run, and the guide is launched for a result.
            activity.pendingAction = go
            val permData = PermissionsGuideActivity.PermissionData(true, true, true)
            val backIntent = Intent(activity, PermissionsGuideActivity::class.java)
            val b = Bundle()
            b.putParcelable("keyPermissionData", permData)
            backIntent.putExtras(b)
            activity.resultLauncher.launch(backIntent)
            return false
        }

        return true
    }

    /**
     * Logs even in the Ready type, then bumps the service's barIndex, e.g. from 2 to 3, and starts
     * that bar.
     */
    override fun onFinish() {
        EventReporter.logSimpleEvent("Plan_Prepare_Next_Click")
        FitnessGoActivity.boundService?.apply {
            barIndex += 1
            startBar(barIndex, false)
        }
    }

    /**
     * Reverses the layout swap of the map switch and redraws data and bar with the activity's
     * remainingMs.
     */
    override fun onSkip() {
        activity.mViewBind.clNormal.visibility = View.VISIBLE
        activity.getMapBinding().mapRoot.visibility = View.GONE
        activity.updateData(activity.dataState)

        val state = activity.barState
        state.remainingMs = activity.remainingMs
        activity.updateBar(state, true)
    }

}
