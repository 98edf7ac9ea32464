/*
 * Resumes a session in progress: the view model's loader fills the fragment's route points,
 * timestamps and motion type, and recording restarts on the main thread.
 */
package com.norbefen.ui.activity.track

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NorleZoFragment.checkRunning() {
    val vm = mViewModel
    val entity = vm.loadCurrentGoDetails { originLngLats, timeList, type ->
        latLngs = originLngLats
        latLngTimes = timeList
        type?.let { motionType = it }
    }
    // A null entity means no session to resume, so recording is not started.
    if (entity == null) return
    withContext(Dispatchers.Main) {
        val duration = entity.duration
        val stepNum = entity.stepNum
        startRecording(stepNum, duration)
    }
}
