/*
 * Stops tracking without deleting anything: resets saved steps, stops MotionService, and either
 * finishes a standalone activity or marks the fragment for reset in the Stop state. Unlike
 * StopMotionAction it neither deletes the track nor calls resetSession.
 */
package com.norbefen.ui.activity.track

import android.content.Intent
import com.norbefen.ui.activity.track.service.MotionService

class StopServiceAction(private val fragment: NorleZoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.apply {
            saveStepCount(0)
            requireActivity().stopService(Intent(requireActivity(), MotionService::class.java))
            if (isStandalone()) {
                requireActivity().finish()
                NorleZoActivity.isLocationReady = false
            } else {
                needsReset = true
                state = NorleZoFragment.MotionState.Stop
            }
        }
    }
}
