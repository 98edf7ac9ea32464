/*
 * Discards the current workout: resets the saved step count, deletes the current track in the
 * background, stops MotionService, then either finishes a standalone activity or resets the
 * fragment for another session.
 */
package com.norbefen.ui.activity.track

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.ui.activity.track.service.MotionService
import com.norbefen.ui.viewmodel.TrackViewModel
import app.coroutines.DeleteTrackCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StopMotionAction(private val fragment: NorleZoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.apply {
            saveStepCount(0)
            val currentGo: FitnessGoEntity? = (viewModel as TrackViewModel).currentGo
            if (currentGo != null) {
                // The id is read here so the IO coroutine uses it rather than reading currentGo
                // later.
                val trackId = currentGo.id
                (viewModel as TrackViewModel).viewModelScope.launch(Dispatchers.IO) {
                    DeleteTrackCoroutine(trackId, null).run()
                }
            }

            requireActivity().stopService(Intent(requireActivity(), MotionService::class.java))
            if (isStandalone()) {
                requireActivity().finish()
                NorleZoActivity.isLocationReady = false
            } else {
                needsReset = true
                state = NorleZoFragment.MotionState.Stop
                resetSession()
            }
        }
    }
}
