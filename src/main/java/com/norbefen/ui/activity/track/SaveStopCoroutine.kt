package com.norbefen.ui.activity.track

import geo.DistanceCalculator
import kotlinx.coroutines.delay
import activity.tracker.ActivityStack
import kotlin.jvm.internal.Ref

suspend fun NorleZoFragment.saveStop(callback: () -> Unit) {
    // Shared with the stop task and the snapshot callback.
    val pathImagePath = Ref.ObjectRef<String>()
    // Starts empty, so the task gets an image path only if the snapshot callback sets one.
    pathImagePath.element = ""
    val task: Runnable = com.facebook.login.b_2(this, pathImagePath, 5, callback)
    // With no map or no availability, the task runs at once with an empty path.
    if (googleMap == null || !DistanceCalculator.isAvailable(hostActivity())) {
        task.run()
        return
    }
    // Waits 300 ms before the foreground check and the snapshot.
    delay(300L)
    if (ActivityStack.isForeground() && com.google.android.play.core.appupdate.d_2.d(hostActivity())) {
        try {
            googleMap?.snapshot(androidx.media3.exoplayer.analytics.h_2(this, pathImagePath, task))
        } catch (e: Throwable) {
            // Snapshot failures are ignored.
        }
    } else {
        // The task runs here without waiting for a snapshot.
        task.run()
    }
}
